/*
 * Resume state for GenerationCountResolver.resolveGenerationCount. I$0 saves an int across a
 * suspension, and resuming re-enters resolveGenerationCount with this object.
 */
package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreditsRefreshContinuation extends ContinuationImpl {
    public int I$0;
    public Object result;
    public int label;
    public final GenerationCountResolver this$0;

    public CreditsRefreshContinuation(GenerationCountResolver resolver, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = resolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveGenerationCount(this);
    }
}
