/*
 * Keeps the suspension state of TrackDurationUpdater.updateDuration. Alongside label and input it
 * holds first, tag and stage across the suspension.
 */
package app.player2;

import continuations.ContinuationImpl;

import coroutines.Continuation;

public final class StageContinuation extends ContinuationImpl {
    public Object first;
    public int label;
    public Object input;
    public String tag;
    public TrackDurationUpdater stage;
    public final TrackDurationUpdater owner;

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // The sign bit flags re-entry, so updateDuration resumes at label rather than starting
        // fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateDuration(null, null, this);
    }

    public StageContinuation(TrackDurationUpdater owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
}
