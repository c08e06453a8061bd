/*
 * Suspended state of MetricsSourceImpl.fetchRangeSnapshot. startOffset and endOffset hold the
 * range and resolver holds the source between steps, and invokeSuspend re-enters the method with
 * this object.
 */
package app.metrics;

import coroutineimpl.ContinuationImpl;

public final class RangeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MetricsSourceImpl instance;
    public MetricsSourceImpl resolver;
    public long startOffset;
    public long endOffset;

    public RangeContinuation(MetricsSourceImpl instance, ContinuationImpl continuation) {
        super(continuation);
        this.instance = instance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks the resume.
        label |= Integer.MIN_VALUE;
        return instance.fetchRangeSnapshot(0L, 0L, this);
    }
}
