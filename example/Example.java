/*
 * Builds a sampler from the ratio in the first argument, then prints each later trace id with its
 * sampling result.
 */
import io.opentelemetry.sdk.trace.samplers.TraceIdRatioBasedSampler;

// Usage: Example <ratio> <trace id>...
public class Example {
  public static void main(String[] args) {
    TraceIdRatioBasedSampler sampler = TraceIdRatioBasedSampler.create(Double.parseDouble(args[0]));
    for (int i = 1; i < args.length; i++) {
      System.out.println(args[i] + " " + sampler.shouldSample(args[i]));
    }
  }
}
