/*
 * Holds the four values a trace-id ratio sampler is built from and gives them value semantics: the
 * constructor rejects null sampling results, getters return stored fields, and equals and hashCode
 * use all four fields.
 */
package io.opentelemetry.sdk.trace.samplers;

final class AutoValue_TraceIdRatioBasedSampler extends TraceIdRatioBasedSampler {

  private final double ratio;

  private final long idUpperBound;

  private final SamplingResult positiveSamplingResult;

  private final SamplingResult negativeSamplingResult;

  AutoValue_TraceIdRatioBasedSampler(
      double ratio,
      long idUpperBound,
      SamplingResult positiveSamplingResult,
      SamplingResult negativeSamplingResult) {
    this.ratio = ratio;
    this.idUpperBound = idUpperBound;
    // Rejecting nulls here lets equals and hashCode call methods on both results without guarding.
    if (positiveSamplingResult == null) {
      throw new NullPointerException("Null positiveSamplingResult");
    }
    this.positiveSamplingResult = positiveSamplingResult;
    if (negativeSamplingResult == null) {
      throw new NullPointerException("Null negativeSamplingResult");
    }
    this.negativeSamplingResult = negativeSamplingResult;
  }

  @Override
  double getRatio() {
    return ratio;
  }

  @Override
  long getIdUpperBound() {
    return idUpperBound;
  }

  @Override
  SamplingResult getPositiveSamplingResult() {
    return positiveSamplingResult;
  }

  @Override
  SamplingResult getNegativeSamplingResult() {
    return negativeSamplingResult;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any TraceIdRatioBasedSampler can match, since its fields are read through getters.
    if (o instanceof TraceIdRatioBasedSampler) {
      TraceIdRatioBasedSampler that = (TraceIdRatioBasedSampler) o;
      // Comparing bit patterns makes NaN equal NaN but 0.0 differ from -0.0, consistent with
      // hashCode.
      return (Double.doubleToLongBits(this.ratio) == Double.doubleToLongBits(that.getRatio()))
          && (this.idUpperBound == that.getIdUpperBound())
          && (this.positiveSamplingResult.equals(that.getPositiveSamplingResult()))
          && (this.negativeSamplingResult.equals(that.getNegativeSamplingResult()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Multiplying by 1000003 before each XOR makes field order affect the hash.
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(this.ratio) >>> 32) ^ Double.doubleToLongBits(this.ratio));
    h$ *= 1000003;
    // XORing the high and low 32-bit halves folds the whole long into the int hash.
    h$ ^= (int) ((this.idUpperBound >>> 32) ^ this.idUpperBound);
    h$ *= 1000003;
    h$ ^= this.positiveSamplingResult.hashCode();
    h$ *= 1000003;
    h$ ^= this.negativeSamplingResult.hashCode();
    return h$;
  }

}
