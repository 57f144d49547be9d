/*
 * Checks the ratio sampler with trace ids chosen on either side of its bound, and checks that
 * samplers compare equal by ratio.
 */
package io.opentelemetry.sdk.trace.samplers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class TraceIdRatioBasedSamplerTest {

  @Test
  public void samplesInsideRatio() {
    TraceIdRatioBasedSampler sampler = TraceIdRatioBasedSampler.create(0.5);
    // Ratio 0.5 gives bound 0x4000000000000000; the last 16 hex digits here are 0xa3c, below it,
    // while 0x6000000000000000 on the next line is above it.
    assertEquals(SamplingResult.RECORD_AND_SAMPLE, sampler.shouldSample("4bf92f3577b34da60000000000000a3c"));
    assertEquals(SamplingResult.DROP, sampler.shouldSample("4bf92f3577b34da66000000000000000"));
  }

  @Test
  public void ratioZeroNeverSamples() {
    // The last 16 hex digits parse to Long.MIN_VALUE, and Math.abs keeps it there, so it is not
    // below the ratio-0 bound.
    assertEquals(SamplingResult.DROP,
        TraceIdRatioBasedSampler.create(0.0).shouldSample("4bf92f3577b34da68000000000000000"));
  }

  @Test
  public void equalsByRatio() {
    TraceIdRatioBasedSampler sampler = TraceIdRatioBasedSampler.create(0.25);
    assertEquals(sampler, TraceIdRatioBasedSampler.create(0.25));
    assertEquals(sampler.hashCode(), TraceIdRatioBasedSampler.create(0.25).hashCode());
    assertNotEquals(sampler, TraceIdRatioBasedSampler.create(0.5));
  }
}
