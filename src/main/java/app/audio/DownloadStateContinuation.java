/*
 * Continuation object for AudioPlayerViewModel.downloadAndPrepare. It keeps the view model plus
 * slots for a Context, data, a tag, the last result and a label. When resumed, invokeSuspend
 * stores the incoming result and calls downloadAndPrepare again, passing null for the two middle
 * arguments and itself as the continuation.
 */
package app.audio;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadStateContinuation extends ContinuationImpl {
    public Context context;
    public Object data;
    public String tag;
    public Object result;
    public int label;
    public final AudioPlayerViewModel owner;

    public DownloadStateContinuation(AudioPlayerViewModel audioPlayerViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = audioPlayerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed for the suspend state machine.
        this.label |= 0x80000000;
        return AudioPlayerViewModel.downloadAndPrepare(this.owner, null, null, this);
    }
}
