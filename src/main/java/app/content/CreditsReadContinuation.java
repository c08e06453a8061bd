/*
 * Resume state for RateAppUseCase.execute. filename, displayName and prefs hold values across a
 * suspension, and invokeSuspend calls execute again with this object as its continuation.
 */
package app.content;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreditsReadContinuation extends ContinuationImpl {
    public Object filename;
    public String displayName;
    public Object prefs;
    public Object result;
    public int label;
    public final RateAppUseCase this$0;

    public CreditsReadContinuation(RateAppUseCase useCase, Continuation continuation) {
        super(continuation);
        this.this$0 = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
