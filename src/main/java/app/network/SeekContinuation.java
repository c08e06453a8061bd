package app.network;

import app.data2.PlayerController;

import continuations.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SeekContinuation extends ContinuationImpl {
    public Object result;
    public PlayerController controller;
    public int label;
    public final CycleRepeatModeAction owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so invoke (cycleRepeatMode) continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        // The saved controller field is restored from this frame on re-entry.
        return this.owner.invoke(this);
    }

    public SeekContinuation(CycleRepeatModeAction owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
}
