/*
 * Keeps the suspension state of SongListRefresher.refreshSongs. Alongside label and the resume
 * value it holds stage and the Track in state across the suspension.
 */
package app.player2;

import continuations.ContinuationImpl;

import kotlin.coroutines.Continuation;

import saaz.models.Track;

public final class StateContinuation extends ContinuationImpl {
    public Object value;
    public SongListRefresher stage;
    public int label;
    public Track state;
    public final SongListRefresher owner;

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // The sign bit flags re-entry, so refreshSongs resumes at label rather than starting
        // fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshSongs(null, this);
    }

    public StateContinuation(SongListRefresher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
}
