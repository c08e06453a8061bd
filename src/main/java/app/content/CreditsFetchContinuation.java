/*
 * Resume state for GenerationRecorder.invoke, keeping one int in I$0 across a suspension.
 * invokeSuspend calls invoke again with itself as the continuation.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreditsFetchContinuation extends ContinuationImpl {
    public int I$0;
    public Object result;
    public int label;
    public final GenerationRecorder this$0;

    public CreditsFetchContinuation(GenerationRecorder recorder, Continuation continuation) {
        super(continuation);
        this.this$0 = recorder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(0, this);
    }
}
