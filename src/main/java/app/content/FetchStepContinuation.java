/*
 * Resume point for StatsCollector.collectStats: on resume it stores the result in value, marks
 * state with its sign bit as a resume flag and calls collectStats again with itself.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchStepContinuation extends ContinuationImpl {
    public Object value;
    public int state;
    public final StatsCollector outer;

    public FetchStepContinuation(StatsCollector statsCollector, Continuation continuation) {
        super(continuation);
        this.outer = statsCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        StatsCollector statsCollector = this.outer;
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return statsCollector.collectStats(this);
    }
}
