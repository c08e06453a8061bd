/*
 * Resume state for RateStatusStore.invoke. It holds only result and label, and resuming calls
 * invoke on the store with this object as the continuation.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RateStatusContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RateStatusStore this$0;

    public RateStatusContinuation(RateStatusStore store, Continuation continuation) {
        super(continuation);
        this.this$0 = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}
