/*
 * Resume state for GenerationCountReset.resetGenerationCount with no saved locals. invokeSuspend
 * stores the resumed value and calls resetGenerationCount again with itself.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RateStatusWriteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GenerationCountReset this$0;

    public RateStatusWriteContinuation(GenerationCountReset reset, Continuation continuation) {
        super(continuation);
        this.this$0 = reset;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resetGenerationCount(this);
    }
}
