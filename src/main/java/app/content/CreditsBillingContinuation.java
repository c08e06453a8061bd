/*
 * Resume state for DefaultVoicesLoader.invoke. It saves a Json.Default instance across a
 * suspension, together with the resumed result and the step label.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreditsBillingContinuation extends ContinuationImpl {
    public kotlinx.serialization.json.Json.Default client;
    public Object result;
    public int label;
    public final DefaultVoicesLoader this$0;

    public CreditsBillingContinuation(DefaultVoicesLoader loader, Continuation continuation) {
        super(continuation);
        this.this$0 = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks a resumption, while the saved step stays in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(this);
    }
}
