/*
 * Holds the state for PromptViewModel.loadStyles; the mode, list, collection, flow source, key and
 * style fields keep their values between calls. invokeSuspend stores the delivered value, sets the
 * sign bit of flags, and calls loadStyles again with this object.
 */
package app.dranonix.ui;

import kotlinx.collections.immutable.ImmutableCollection;
import Sf.v0_2;
import java.util.List;
import saaz.models.Style;
import qf.c_2;
import app.music.state.PromptMode;

public final class SyncFlowState extends c_2 {
    public PromptMode mode;
    public List items;
    public ImmutableCollection cell;
    public v0_2 source;
    public Object state;
    public ImmutableCollection cachedCell;
    public ImmutableCollection lastCell;
    public PromptMode previousMode;
    public String key;
    public Style style;
    public Object result;
    public int flags;
    public final PromptViewModel outer;

    public SyncFlowState(PromptViewModel promptViewModel, c_2 continuationWrapper) {
        super(continuationWrapper);
        this.outer = promptViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.flags |= Integer.MIN_VALUE;
        // loadStyles takes no data argument here, only the view model and this state object.
        return PromptViewModel.loadStyles(this.outer, this);
    }
}
