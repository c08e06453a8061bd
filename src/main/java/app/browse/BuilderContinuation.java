/*
 * Saved state for PlaylistViewModel.handleGenerationState while it is suspended. The
 * PlaybackState, StringBuilder and count fields keep its progress between steps, and invokeSuspend
 * resumes that method with this object.
 */
package app.browse;

import app.player.state.PlaybackState;
import coroutineimpl.ContinuationImpl;

public final class BuilderContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PlaylistViewModel instance;
    public PlaybackState resolver;
    public StringBuilder builder;
    public int count;

    public BuilderContinuation(PlaylistViewModel instance, ContinuationImpl continuation) {
        super(continuation);
        this.instance = instance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label flags this object as resumed before control re-enters the
        // method.
        label |= Integer.MIN_VALUE;
        return instance.handleGenerationState(null, null, this);
    }
}
