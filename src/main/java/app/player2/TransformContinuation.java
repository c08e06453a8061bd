/*
 * Keeps the suspension state of GenerationDataFetcher.load, so load can resume at label.
 */
package app.player2;

import continuations.ContinuationImpl;

import coroutines.Continuation;

public final class TransformContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object value;
    public final GenerationDataFetcher owner;

    @Override
    public final Object invokeSuspend(Object value) {
        // The resumed value is stored in value, not result, before load is re-entered.
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }

    public TransformContinuation(GenerationDataFetcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
}
