/*
 * Holds the state for PromptViewModel.loadResults; source, item, result and flags keep their
 * values between calls, and invokeSuspend hands this object back to loadResults.
 */
package app.dranonix.ui;

import qf.c_2;
import app.music.state.PromptMode;
import app.music.state.ReadyState;

public final class LoadFlowState extends c_2 {
    public PromptMode source;
    public ReadyState item;
    public Object result;
    public final PromptViewModel outer;
    public int flags;

    public LoadFlowState(PromptViewModel promptViewModel, c_2 continuationWrapper) {
        super(continuationWrapper);
        this.outer = promptViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of flags
        // unchanged.
        this.flags |= Integer.MIN_VALUE;
        return PromptViewModel.loadResults(this.outer, null, this);
    }
}
