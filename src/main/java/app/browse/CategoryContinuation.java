/*
 * Holds the suspended state of the static PlaylistViewModel.filterPlaylist, including the
 * AudioType kept in resolver. invokeSuspend records the resumed value and calls the method again
 * with this object.
 */
package app.browse;

import coroutineimpl.ContinuationImpl;
import melnorix.AudioType;

public final class CategoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PlaylistViewModel instance;
    public AudioType resolver;

    public CategoryContinuation(PlaylistViewModel instance, ContinuationImpl continuation) {
        super(continuation);
        this.instance = instance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks the resume before re-entry.
        label |= Integer.MIN_VALUE;
        return PlaylistViewModel.filterPlaylist(instance, null, this);
    }
}
