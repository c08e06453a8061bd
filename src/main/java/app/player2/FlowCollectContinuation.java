/*
 * Keeps the suspension state of JsonDecodingCollector.emit, so emit can resume at label with the
 * delivered result.
 */
package app.player2;

import continuations.ContinuationImpl;

import coroutines.Continuation;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final JsonDecodingCollector owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells emit this is a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }

    public FlowCollectContinuation(JsonDecodingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
}
