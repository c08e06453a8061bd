/*
 * Zero-argument callback that dispatches one singleton event to the PromptViewModel in target and
 * returns B_2.a. kind chooses the event: 0 sends ClearPrompt, 1 sends ResetPrompt, and any other
 * value, negative ones included, sends ConfirmPrompt.
 */
package app.dranonix.ui;

import kf.B_2;
import state.ClearPrompt;
import state.ConfirmPrompt;
import state.ResetPrompt;

public final class ConsumerAction implements yf.a_2 {
    public final int kind;
    public final PromptViewModel target;

    public ConsumerAction(PromptViewModel promptViewModel, int i) {
        this.kind = i;
        this.target = promptViewModel;
    }

    @Override
    public final Object invoke() {
        // kind is final and set once, so a given instance always dispatches the same event.
        switch (this.kind) {
            case 0:
                ClearPrompt clearPrompt = ClearPrompt.INSTANCE;
                PromptViewModel promptViewModel = this.target;
                promptViewModel.dispatch(clearPrompt);
                return B_2.a;
            case 1:
                ResetPrompt resetPrompt = ResetPrompt.INSTANCE;
                PromptViewModel promptViewModel2 = this.target;
                promptViewModel2.dispatch(resetPrompt);
                return B_2.a;
            default:
                ConfirmPrompt confirmPrompt = ConfirmPrompt.INSTANCE;
                PromptViewModel promptViewModel3 = this.target;
                promptViewModel3.dispatch(confirmPrompt);
                return B_2.a;
        }
    }
}
