/*
 * Keeps the suspension state of PlayerCommand.execute, so execute can be re-entered with the
 * delivered result at the saved label.
 */
package app.network;

import continuations.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ConnectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PlayerCommand owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells execute this is a resumption, so it continues from label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, this);
    }

    public ConnectContinuation(PlayerCommand owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
}
