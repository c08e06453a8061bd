/*
 * Resume point for AudioMarkPlayed.markPlayed; on resume it records the result, sets the sign bit
 * of state as a resume flag and calls markPlayed again with null and itself.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveStepContinuation extends ContinuationImpl {
    public Object value;
    public int state;
    public final AudioMarkPlayed outer;

    public SaveStepContinuation(AudioMarkPlayed outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AudioMarkPlayed audioMarkPlayed = this.outer;
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return audioMarkPlayed.markPlayed(null, this);
    }
}
