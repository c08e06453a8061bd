/*
 * Resume state for RateStatusSender.sendRateStatus. flag saves a boolean across the suspension,
 * and invokeSuspend calls sendRateStatus again with this object so that value can be read back.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreditsFlagContinuation extends ContinuationImpl {
    public boolean flag;
    public Object result;
    public int label;
    public final RateStatusSender this$0;

    public CreditsFlagContinuation(RateStatusSender sender, Continuation continuation) {
        super(continuation);
        this.this$0 = sender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendRateStatus(false, this);
    }
}
