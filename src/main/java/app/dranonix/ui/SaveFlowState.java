/*
 * Holds the state for PromptViewModel.submitPrompt; tracker, item, the Mutex lock, result and
 * flags keep their values between calls, and invokeSuspend passes this object back.
 */
package app.dranonix.ui;

import entities.Mutex;
import qf.c_2;
import app.music.state.ReadyState;

public final class SaveFlowState extends c_2 {
    public d.a_2 tracker;
    public ReadyState item;
    public Mutex lock;
    public Object result;
    public final PromptViewModel outer;
    public int flags;

    public SaveFlowState(PromptViewModel promptViewModel, c_2 continuationWrapper) {
        super(continuationWrapper);
        this.outer = promptViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the other bits of flags.
        this.flags |= Integer.MIN_VALUE;
        return PromptViewModel.submitPrompt(this.outer, null, this);
    }
}
