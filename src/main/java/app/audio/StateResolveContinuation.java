/*
 * Continuation for AudioPlayerViewModel.resolveTrack, keeping a Track slot and the result. On
 * resume it records the value, sets the top bit of label and returns what resolveTrack returns,
 * unwrapped, unlike the Result-wrapping FetchContinuation.
 */
package app.audio;

import saaz.models.Track;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateResolveContinuation extends ContinuationImpl {
    public Track stateHolder;
    public Object result;
    public int label;
    public final AudioPlayerViewModel owner;

    public StateResolveContinuation(AudioPlayerViewModel audioPlayerViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = audioPlayerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.resolveTrack(this);
    }
}
