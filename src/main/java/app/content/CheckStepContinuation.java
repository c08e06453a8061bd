/*
 * Resume point for PendingItemSync.findAndSync that keeps item and flag across a suspension; on
 * resume it records the result, sets the sign bit of state as a resume flag and re-enters
 * findAndSync with a null first argument and itself.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckStepContinuation extends ContinuationImpl {
    public Object item;
    public boolean flag;
    public Object value;
    public int state;
    public final PendingItemSync outer;

    public CheckStepContinuation(PendingItemSync pendingItemSync, Continuation continuation) {
        super(continuation);
        this.outer = pendingItemSync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PendingItemSync pendingItemSync = this.outer;
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return pendingItemSync.findAndSync(null, this);
    }
}
