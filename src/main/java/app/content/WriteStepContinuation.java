/*
 * Resume point for SurveyEligibility.isEligible that keeps status across a suspension; on resume
 * it records the result, sets the sign bit of state as a resume flag and calls isEligible with
 * itself.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteStepContinuation extends ContinuationImpl {
    public RateStatus status;
    public Object value;
    public int state;
    public final SurveyEligibility outer;

    public WriteStepContinuation(SurveyEligibility surveyEligibility, Continuation continuation) {
        super(continuation);
        this.outer = surveyEligibility;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SurveyEligibility surveyEligibility = this.outer;
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return surveyEligibility.isEligible(this);
    }
}
