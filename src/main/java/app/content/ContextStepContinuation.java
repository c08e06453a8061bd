/*
 * Resume point for ShareThumbsLoader.invoke that keeps context, key and the two Json instances
 * (guard and lock) across a suspension; on resume it stores the result, sets the sign bit of state
 * as a resume flag and re-enters invoke with itself.
 */
package app.content;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextStepContinuation extends ContinuationImpl {
    public Context context;
    public String key;
    public kotlinx.serialization.json.Json guard;
    public kotlinx.serialization.json.Json.Default lock;
    public Object value;
    public int state;
    public final ShareThumbsLoader outer;

    public ContextStepContinuation(ShareThumbsLoader shareThumbsLoader, Continuation continuation) {
        super(continuation);
        this.outer = shareThumbsLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ShareThumbsLoader shareThumbsLoader = this.outer;
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return shareThumbsLoader.invoke(this);
    }
}
