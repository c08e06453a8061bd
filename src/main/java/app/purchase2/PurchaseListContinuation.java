/*
 * Suspended state of BillingManager.queryProductDetails, keeping the product list and a resolver
 * value between steps. invokeSuspend saves the resumed value and re-enters the method with this
 * object.
 */
package app.purchase2;

import coroutineimpl.ContinuationImpl;
import java.util.List;

public final class PurchaseListContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BillingManager instance;
    public Object resolver;
    public List products;

    public PurchaseListContinuation(BillingManager instance, ContinuationImpl continuation) {
        super(continuation);
        this.instance = instance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return instance.queryProductDetails(null, this);
    }
}
