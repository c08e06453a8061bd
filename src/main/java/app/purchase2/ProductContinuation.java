/*
 * Continuation for BillingManager.queryAllPurchases, taking a Kotlin Continuation as its parent.
 * invokeSuspend stores the resumed value, flags label's top bit and calls queryAllPurchases with
 * itself, while resolver keeps an intermediate value.
 */
package app.purchase2;

import coroutineimpl.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ProductContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BillingManager instance;
    public Object resolver;

    public ProductContinuation(BillingManager instance, Continuation continuation) {
        super(continuation);
        this.instance = instance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return instance.queryAllPurchases(this);
    }
}
