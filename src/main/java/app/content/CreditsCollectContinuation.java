/*
 * invokeSuspend records the value the checker is resumed with and sets the sign bit of label. It
 * then calls RateStatusChecker.invoke again with this same object, so the call carries on where it
 * stopped.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the resume state for checkRateStatus. L$0 keeps the ImmutableCollection across the suspension.
 */
public final class CreditsCollectContinuation extends ContinuationImpl {
    public kotlinx.collections.immutable.ImmutableCollection L$0;
    public Object result;
    public int label;
    public final RateStatusChecker this$0;

    public CreditsCollectContinuation(RateStatusChecker checker, Continuation continuation) {
        super(continuation);
        this.this$0 = checker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(this);
    }
}
