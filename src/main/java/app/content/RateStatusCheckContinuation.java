/*
 * Resume state for ModeDispatcher.dispatchByMode without saved locals. invokeSuspend records the
 * resumed value, flags label and calls dispatchByMode on the dispatcher with itself.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RateStatusCheckContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ModeDispatcher this$0;

    public RateStatusCheckContinuation(ModeDispatcher dispatcher, Continuation continuation) {
        super(continuation);
        this.this$0 = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.dispatchByMode(null, this);
    }
}
