/*
 * invokeSuspend saves the value RateCountUseCase is resumed with and sets the sign bit on label.
 * It then calls fetchCount again on the same use case, passing this object so the saved flow field
 * is read back.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the resume state for fetchCount. flow keeps the ImmutableCollection across the suspension.
 */
public final class CreditsMapFlowContinuation extends ContinuationImpl {
    public kotlinx.collections.immutable.ImmutableCollection flow;
    public Object result;
    public int label;
    public final RateCountUseCase this$0;

    public CreditsMapFlowContinuation(RateCountUseCase useCase, Continuation continuation) {
        super(continuation);
        this.this$0 = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchCount(this);
    }
}
