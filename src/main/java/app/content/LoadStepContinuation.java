/*
 * Resume point for ObserveFlow.observeFlow that keeps list across a suspension; on resume it
 * stores the result, sets the sign bit of state as a resume flag and calls observeFlow with
 * itself.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStepContinuation extends ContinuationImpl {
    public kotlinx.collections.immutable.ImmutableCollection list;
    public Object value;
    public int state;
    public final ObserveFlow outer;

    public LoadStepContinuation(ObserveFlow outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ObserveFlow observeFlow = this.outer;
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return observeFlow.observeFlow(this);
    }
}
