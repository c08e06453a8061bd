/*
 * Holds the state for the view model's showDialog; tracker, result and flags keep their values
 * between calls, and invokeSuspend re-enters showDialog with null and this object.
 */
package app.dranonix.ui;

import qf.c_2;

public final class ShowFlowState extends c_2 {
    public d.a_2 tracker;
    public Object result;
    public int flags;
    public final PromptViewModel outer;

    public ShowFlowState(PromptViewModel promptViewModel, c_2 continuationWrapper) {
        super(continuationWrapper);
        this.outer = promptViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit of flags is set; the lower bits stay as they were.
        this.flags |= Integer.MIN_VALUE;
        return this.outer.showDialog(null, this);
    }
}
