/*
 * Holds the suspended state of ScrollController.runFling. Its fields keep the controller,
 * animation, definition, last result and label between suspensions.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

import motion.Animation;

public final class FlingContinuation extends ContinuationImpl {
    public ScrollController controller;
    public Animation animation;
    public Function2 definition;
    public Object result;
    public int label;
    public final ScrollController owner;

    public FlingContinuation(ScrollController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        // Stores the resumed value, sets the top bit of label and calls runFling again with this
        // continuation and null for the other arguments.
        return ScrollController.runFling(owner, null, null, this);
    }
}
