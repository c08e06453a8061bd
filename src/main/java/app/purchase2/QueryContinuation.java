/*
 * Continuation for BillingManager.queryPurchasesByType, with the manager kept in resolver.
 * invokeSuspend saves the resumed value, marks label's top bit and calls the method again.
 */
package app.purchase2;

import coroutineimpl.ContinuationImpl;

public final class QueryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BillingManager instance;
    public BillingManager resolver;

    public QueryContinuation(BillingManager instance, ContinuationImpl continuation) {
        super(continuation);
        this.instance = instance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return instance.queryPurchasesByType(null, this);
    }
}
