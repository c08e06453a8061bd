package app.metrics;

import kotlin.coroutines.Continuation;

/** The suspending calls that ProbeContinuation and SampleContinuation resume. */
public interface MetricsProbe {
    Object probeAt(long available, Continuation continuation);

    Object sampleRange(long consumed, long available, Continuation continuation);
}
