/*
 * Resume state for ResultCastCollector.emit. It keeps only the resumed result and the step label,
 * and re-enters emit through owner with itself as the continuation.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreditsEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResultCastCollector owner;

    public CreditsEmitContinuation(ResultCastCollector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
