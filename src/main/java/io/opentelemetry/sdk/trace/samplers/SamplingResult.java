/*
 * Lists the two outcomes a sampler returns for a trace id.
 */
package io.opentelemetry.sdk.trace.samplers;

public enum SamplingResult {
  RECORD_AND_SAMPLE,
  DROP
}
