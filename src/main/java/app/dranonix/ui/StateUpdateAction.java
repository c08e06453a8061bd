/*
 * Applies a ChangePrompt action to the view model's UI state. create builds a fresh instance with
 * the same view model and action, and invoke builds one and runs invokeSuspend directly with
 * B_2.a. The body changes uiState only while the state read from stateFlow is a ReadyState.
 */
package app.dranonix.ui;

import Sf.v0_2;
import app.music.state.ChangePrompt;
import app.music.state.PromptAction;
import app.music.state.PromptUiState;
import app.music.state.ReadyState;
import util.ReadyStateCopy;

public final class StateUpdateAction extends qf.i implements yf.e_2 {
    public final PromptViewModel outer;
    public final PromptAction update;

    public StateUpdateAction(PromptViewModel promptViewModel, PromptAction promptAction, kotlin.coroutines.Continuation continuationWrapper) {
        // The arity of 2 matches the two-argument invoke below.
        super(2, continuationWrapper);
        this.outer = promptViewModel;
        this.update = promptAction;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationWrapper) {
        return new StateUpdateAction(this.outer, this.update, continuationWrapper);
    }

    @Override
    public final Object invoke(Object scope, Object continuationWrapper) {
        StateUpdateAction action = (StateUpdateAction) create(scope, (kotlin.coroutines.Continuation) continuationWrapper);
        kf.B_2 unit = kf.B_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kf.a_2.f($result);
        // update must be a ChangePrompt; any other PromptAction makes this cast throw
        // ClassCastException.
        String prompt = ((ChangePrompt) this.update).prompt;
        PromptViewModel promptViewModel = this.outer;
        PromptUiState promptUiState = (PromptUiState) ((v0_2) promptViewModel.stateFlow.source).getValue();
        // Every other state is left as it is, and the method returns B_2.a at once.
        if (promptUiState instanceof ReadyState) {
            ReadyState readyState = (ReadyState) promptUiState;
            v0_2 flowSource;
            Object value;
            // Retry until the compare-and-set of the new prompt succeeds.
            do {
                // readyState is read once before the loop, so each retry builds the same copy, and
                // only the value passed to i is reread.
                flowSource = promptViewModel.uiState;
                value = flowSource.getValue();
            } while (!flowSource.i(value, ReadyStateCopy.copy(readyState, prompt, null, null, null, 126)));
        }
        return kf.B_2.a;
    }
}
