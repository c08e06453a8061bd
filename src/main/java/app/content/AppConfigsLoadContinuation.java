/*
 * Keeps the suspended state of AppConfigsLoader.invoke between resumptions: the Context, two Json
 * values and a product id it needs after a suspension point.
 */
package app.content;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AppConfigsLoadContinuation extends ContinuationImpl {
    public Context context;
    public kotlinx.serialization.json.Json details;
    public kotlinx.serialization.json.Json.Default dispatcher;
    public String productId;
    public Object result;
    public int label;
    public final AppConfigsLoader this$0;

    public AppConfigsLoadContinuation(AppConfigsLoader appConfigsLoader, Continuation continuation) {
        super(continuation);
        this.this$0 = appConfigsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the top bit and leaves the saved step in the lower bits
        // untouched.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(this);
    }
}
