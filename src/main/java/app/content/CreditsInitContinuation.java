/*
 * Resume state for ConfigInitializer.init. A Context, a jg.d_2 value, a jg.c_2 value and a product
 * id stay in fields across a suspension, and invokeSuspend re-enters init with this object.
 */
package app.content;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreditsInitContinuation extends ContinuationImpl {
    public Context context;
    public jg.d_2 details;
    public jg.c_2 dispatcher;
    public String productId;
    public Object result;
    public int label;
    public final ConfigInitializer this$0;

    public CreditsInitContinuation(ConfigInitializer initializer, Continuation continuation) {
        super(continuation);
        this.this$0 = initializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.init(this);
    }
}
