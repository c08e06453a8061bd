/*
 * Carries the state of launchPurchaseFlow across suspension. The Activity, PricingScheme,
 * ProductMapper and parameter block are kept in fields along with an extra saved slot, so that
 * invokeSuspend can re-enter BillingManager.launchPurchaseFlow with this object after storing the
 * resumed value.
 */
package app.purchase2;

import android.app.Activity;
import billing2.PricingScheme;
import billing2.ProductMapper;
import coroutineimpl.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class PurchaseContinuation extends ContinuationImpl {

    public Object saved;
    public Activity activity;
    public PricingScheme pricingScheme;
    public ProductMapper productMapper;
    public Function1 paramsBlock;
    public Object result;
    public int label;
    public final BillingManager instance;

    public PurchaseContinuation(BillingManager instance, Continuation continuation) {
        super(continuation);
        this.instance = instance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks the resume.
        this.label |= Integer.MIN_VALUE;
        return instance.launchPurchaseFlow(null, null, null, null, this);
    }
}
