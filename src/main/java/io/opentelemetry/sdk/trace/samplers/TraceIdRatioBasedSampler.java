package io.opentelemetry.sdk.trace.samplers;

/** Its value class AutoValue_TraceIdRatioBasedSampler is checked in; no annotation processor runs. */
public abstract class TraceIdRatioBasedSampler {

  /**
   * The bound is ratio times Long.MAX_VALUE, truncated: 0.5 gives 2^62, and 1.0 saturates at
   * Long.MAX_VALUE.
   */
  public static TraceIdRatioBasedSampler create(double ratio) {
    // Ratio 0 gets Long.MIN_VALUE: Math.abs of an id is never below it.
    long idUpperBound = ratio == 0.0 ? Long.MIN_VALUE : (long) (ratio * Long.MAX_VALUE);
    return new AutoValue_TraceIdRatioBasedSampler(
        ratio, idUpperBound, SamplingResult.RECORD_AND_SAMPLE, SamplingResult.DROP);
  }

  abstract double getRatio();

  abstract long getIdUpperBound();

  abstract SamplingResult getPositiveSamplingResult();

  abstract SamplingResult getNegativeSamplingResult();

  /** Samples by the last 16 of the trace id's 32 hex characters. */
  public final SamplingResult shouldSample(String traceId) {
    // Parsed as unsigned, so suffixes from 8000000000000000 up become negative longs.
    long random = Long.parseUnsignedLong(traceId.substring(16), 16);
    return Math.abs(random) < getIdUpperBound()
        ? getPositiveSamplingResult()
        : getNegativeSamplingResult();
  }
}
