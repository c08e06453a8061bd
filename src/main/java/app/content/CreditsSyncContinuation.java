/*
 * Resume state for RateStatusChecker.isThresholdReached, keeping an int in I$0 across a
 * suspension. Its parent is taken as a ContinuationImpl, and resuming calls isThresholdReached
 * with this object.
 */
package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreditsSyncContinuation extends ContinuationImpl {
    public int I$0;
    public Object result;
    public int label;
    public final RateStatusChecker this$0;

    public CreditsSyncContinuation(RateStatusChecker checker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = checker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isThresholdReached(null, null, this);
    }
}
