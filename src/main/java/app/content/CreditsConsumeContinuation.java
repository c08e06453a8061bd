/*
 * Saves what SimpleInspirationsLoader.invoke needs after a suspension point: a Context, Json and
 * Json.Default values and a product id, plus the last result and the step label.
 */
package app.content;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreditsConsumeContinuation extends ContinuationImpl {
    public Context context;
    public kotlinx.serialization.json.Json details;
    public kotlinx.serialization.json.Json.Default dispatcher;
    public String productId;
    public Object result;
    public int label;
    public final SimpleInspirationsLoader this$0;

    public CreditsConsumeContinuation(SimpleInspirationsLoader simpleInspirationsLoader, Continuation continuation) {
        super(continuation);
        this.this$0 = simpleInspirationsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets the top bit and keeps the stored step in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(this);
    }
}
