/*
 * Suspended state of the static PlaylistViewModel.collectPlaylists, keeping a LocationSource in
 * resolver between steps. invokeSuspend saves the resumed value and re-enters the method with this
 * object.
 */
package app.browse;

import coroutineimpl.ContinuationImpl;
import sources.LocationSource;

public final class FilterContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PlaylistViewModel instance;
    public LocationSource resolver;

    public FilterContinuation(PlaylistViewModel instance, ContinuationImpl continuation) {
        super(continuation);
        this.instance = instance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks the resume before re-entry.
        label |= Integer.MIN_VALUE;
        return PlaylistViewModel.collectPlaylists(instance, this);
    }
}
