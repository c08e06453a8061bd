/*
 * Saved state for MetricsProbe.sampleRange. invokeSuspend stores the resumed value, sets label's
 * top bit to mark the resume and calls sampleRange again with this object.
 */
package app.metrics;

import coroutineimpl.ContinuationImpl;

public final class SampleContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MetricsProbe instance;

    public SampleContinuation(MetricsProbe instance, ContinuationImpl continuation) {
        super(continuation);
        this.instance = instance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return instance.sampleRange(0L, 0L, this);
    }
}
