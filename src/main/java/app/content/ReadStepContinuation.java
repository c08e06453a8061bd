/*
 * Resume point for ForceUpdateVersion.fetchForceUpdateVersion that keeps lock across a suspension;
 * on resume it records the result, sets the sign bit of state as a resume flag and re-enters
 * fetchForceUpdateVersion with itself.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadStepContinuation extends ContinuationImpl {
    public jg.c_2 lock;
    public Object value;
    public int state;
    public final ForceUpdateVersion outer;

    public ReadStepContinuation(ForceUpdateVersion provideForwardedForInterceptor, Continuation continuation) {
        super(continuation);
        this.outer = provideForwardedForInterceptor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ForceUpdateVersion forceUpdateVersion = this.outer;
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return forceUpdateVersion.fetchForceUpdateVersion(this);
    }
}
