package app.network;

import app.data2.PlayerController;

import continuations.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ReleaseContinuation extends ContinuationImpl {
    public Object result;
    public PlayerController controller;
    public int label;
    public final ToggleShuffleAction owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so invoke (toggleShuffle) continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        // The saved controller field is restored from this frame on re-entry.
        return this.owner.invoke(this);
    }

    public ReleaseContinuation(ToggleShuffleAction owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
}
