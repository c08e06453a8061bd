/*
 * Resume point for ShowSurveyUseCase.showSurvey: on resume it stores the result in value, sets the
 * sign bit of state so the re-entered call can tell a resume from a first call, and calls
 * showSurvey with itself.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CommitStepContinuation extends ContinuationImpl {
    public Object value;
    public int state;
    public final ShowSurveyUseCase outer;

    public CommitStepContinuation(ShowSurveyUseCase showSurveyUseCase, Continuation continuation) {
        super(continuation);
        this.outer = showSurveyUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ShowSurveyUseCase showSurveyUseCase = this.outer;
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return showSurveyUseCase.showSurvey(this);
    }
}
