/*
 * Keeps the suspension state of PlaybackStateWriter.invoke. Alongside label and the resume value
 * it holds key, isEnabled, isReady and source across the suspension.
 */
package app.player2;

import continuations.ContinuationImpl;

import coroutines.Continuation;

public final class SourceContinuation extends ContinuationImpl {
    public String key;
    public int label;
    public Boolean isEnabled;
    public Object value;
    public Boolean isReady;
    public DranoNix source;
    public final PlaybackStateWriter owner;

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // The sign bit flags re-entry, so invoke resumes at label rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }

    public SourceContinuation(PlaybackStateWriter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
}
