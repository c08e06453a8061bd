/*
 * Resume state for ScreenCaptureStep.invoke. L$0 and L$1 hold two untyped values across the
 * suspension, and resuming calls invoke on the step with this object as the continuation.
 */
package app.content;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreditsLoadContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final ScreenCaptureStep this$0;

    public CreditsLoadContinuation(ScreenCaptureStep step, Continuation continuation) {
        super(continuation);
        this.this$0 = step;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}
