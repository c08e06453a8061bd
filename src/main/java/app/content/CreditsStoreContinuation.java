/*
 * Resume state for FreeStateChecker.isFreeState. editor keeps an untyped value across the
 * suspension, and resuming calls isFreeState with this same object.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class CreditsStoreContinuation extends ContinuationImpl {
    public Object editor;
    public Object result;
    public int label;
    public final FreeStateChecker this$0;

    public CreditsStoreContinuation(FreeStateChecker checker, Continuation continuation) {
        super(continuation);
        this.this$0 = checker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isFreeState(this);
    }
}
