/*
 * Resume point for FlushTask.flush; on resume it keeps the result in value, sets the sign bit of
 * state to flag the resume and re-enters flush with itself.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlushStepContinuation extends ContinuationImpl {
    public Object value;
    public int state;
    public final FlushTask outer;

    public FlushStepContinuation(FlushTask flushTask, Continuation continuation) {
        super(continuation);
        this.outer = flushTask;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FlushTask flushTask = this.outer;
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return flushTask.flush(this);
    }
}
