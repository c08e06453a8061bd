/*
 * Suspended state of MetricsSourceImpl.fetchSnapshot, keeping the source in resolver and the start
 * offset between steps. invokeSuspend records the resumed value and re-enters fetchSnapshot with
 * this object.
 */
package app.metrics;

import coroutineimpl.ContinuationImpl;

public final class SnapshotContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MetricsSourceImpl instance;
    public MetricsSourceImpl resolver;
    public long start;

    public SnapshotContinuation(MetricsSourceImpl instance, ContinuationImpl continuation) {
        super(continuation);
        this.instance = instance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return instance.fetchSnapshot(0L, this);
    }
}
