/*
 * Holds the state for PromptViewModel.validatePrompt; tracker, item, result and flags keep their
 * values between calls, and invokeSuspend passes this object back.
 */
package app.dranonix.ui;

import qf.c_2;
import app.music.state.ReadyState;

public final class ReadFlowState extends c_2 {
    public d.a_2 tracker;
    public ReadyState item;
    public Object result;
    public final PromptViewModel outer;
    public int flags;

    public ReadFlowState(PromptViewModel promptViewModel, c_2 continuationWrapper) {
        super(continuationWrapper);
        this.outer = promptViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit and leaves the other bits of flags
        // as they were.
        this.flags |= Integer.MIN_VALUE;
        return PromptViewModel.validatePrompt(this.outer, null, this);
    }
}
