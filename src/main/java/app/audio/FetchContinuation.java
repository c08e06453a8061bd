/*
 * Continuation for AudioPlayerViewModel.loadData. On resume it stores the incoming value, sets the
 * top bit of label, and re-enters loadData with null arguments and itself as the continuation.
 */
package app.audio;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object arg;
    public Object result;
    public int label;
    public final AudioPlayerViewModel owner;

    public FetchContinuation(AudioPlayerViewModel audioPlayerViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = audioPlayerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        Object outcome = AudioPlayerViewModel.loadData(this.owner, null, null, this);
        // A suspension marker is passed straight up unchanged. Any other outcome is wrapped in
        // kotlin.Result, so the caller gets a Result rather than the raw value.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
