/*
 * Saved state for MetricsProbe.probeAt. invokeSuspend keeps the resumed value, flags label's top
 * bit and calls probeAt on the probe with this object as its continuation.
 */
package app.metrics;

import coroutineimpl.ContinuationImpl;

public final class ProbeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MetricsProbe instance;

    public ProbeContinuation(MetricsProbe instance, ContinuationImpl continuation) {
        super(continuation);
        this.instance = instance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return instance.probeAt(0L, this);
    }
}
