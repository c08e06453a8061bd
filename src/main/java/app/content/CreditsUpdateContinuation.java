/*
 * Resume state for ContentConfigResolver.resolveConfig. A Context, a jg.d_2, a jg.c_2 and a
 * product id are kept in fields across a suspension, and invokeSuspend calls resolveConfig again
 * with this object.
 */
package app.content;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreditsUpdateContinuation extends ContinuationImpl {
    public Context context;
    public jg.d_2 details;
    public jg.c_2 dispatcher;
    public String productId;
    public Object result;
    public int label;
    public final ContentConfigResolver this$0;

    public CreditsUpdateContinuation(ContentConfigResolver resolver, Continuation continuation) {
        super(continuation);
        this.this$0 = resolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveConfig(this);
    }
}
