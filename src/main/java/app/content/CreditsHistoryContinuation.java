/*
 * Resume state for IapVariantLoader.invoke. It holds no locals of its own, only the resumed result
 * and the step label, and invokeSuspend hands itself back to invoke.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreditsHistoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IapVariantLoader this$0;

    public CreditsHistoryContinuation(IapVariantLoader iapVariantLoader, Continuation continuation) {
        super(continuation);
        this.this$0 = iapVariantLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(this);
    }
}
