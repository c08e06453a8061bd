/*
 * invokeSuspend keeps the value RateIntervalUseCase is resumed with in result and sets the top bit
 * of label. It then calls fetchInterval on the same use case, passing this object so its saved
 * flow field is used again.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the resume state for fetchInterval. flow keeps the ImmutableCollection across the suspension.
 */
public final class CreditsTransformFlowContinuation extends ContinuationImpl {
    public kotlinx.collections.immutable.ImmutableCollection flow;
    public Object result;
    public int label;
    public final RateIntervalUseCase this$0;

    public CreditsTransformFlowContinuation(RateIntervalUseCase useCase, Continuation continuation) {
        super(continuation);
        this.this$0 = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchInterval(this);
    }
}
