/*
 * Holds the suspended state of the static PlaylistViewModel.regenerateSong, with the Context kept
 * in resolver. invokeSuspend stores the resumed value and calls the method again with this object.
 */
package app.browse;

import android.content.Context;
import coroutineimpl.ContinuationImpl;

public final class ContextContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PlaylistViewModel instance;
    public Context resolver;

    public ContextContinuation(PlaylistViewModel instance, ContinuationImpl continuation) {
        super(continuation);
        this.instance = instance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks the resume before re-entry.
        label |= Integer.MIN_VALUE;
        return PlaylistViewModel.regenerateSong(instance, null, null, this);
    }
}
