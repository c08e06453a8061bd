/*
 * Holds the state for PromptViewModel.handleResult; first, second, item, result and flags keep
 * their values between calls. On resumption it re-enters handleResult with two nulls.
 */
package app.dranonix.ui;

import qf.c_2;
import app.music.state.ReadyState;

public final class RefreshFlowState extends c_2 {
    public int first;
    public int second;
    public ReadyState item;
    public Object result;
    public int flags;
    public final PromptViewModel outer;

    public RefreshFlowState(PromptViewModel promptViewModel, c_2 continuationWrapper) {
        super(continuationWrapper);
        this.outer = promptViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR with Integer.MIN_VALUE sets only the sign bit, leaving the rest of flags unchanged.
        this.flags |= Integer.MIN_VALUE;
        return this.outer.handleResult(null, null, this);
    }
}
