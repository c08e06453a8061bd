/*
 * Holds the suspended state of ScrollController.doFling across suspensions: controller, fling
 * state, progress, index, last result and label.
 */
package app.ui;

import animation.FlingState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScrollContinuation extends ContinuationImpl {
    public ScrollController controller;
    public FlingState flingState;
    public int progress;
    public float index;
    public Object result;
    public int label;
    public final ScrollController owner;

    public ScrollContinuation(ScrollController scrollController, ContinuationImpl completion) {
        super(completion);
        this.owner = scrollController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // Stores the resumed value, sets the top bit of label and calls doFling again on the owner
        // with 0, 0f, null and this continuation.
        return this.owner.doFling(0, 0.0f, null, this);
    }
}
