package app.prefs;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The frame a Kotlin caller hands to {@link LookupCallback#resolve}: it passes the result on to the caller. */
public final class LookupFrame extends ContinuationImpl {
    public LookupFrame(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }

    public static Object resolve(LookupCallback callback, String key, Continuation<Object> completion) {
        return callback.resolve(key, new LookupFrame(completion));
    }
}
