/*
 * Zero-argument action on the view model's MediaPlayer: index 0 starts playback and any other
 * index pauses it. Both paths catch every Throwable, so an exception from the player does not
 * reach the caller, and both return Unit.
 */
package app.audio;

import android.media.MediaPlayer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MediaPlayerAction implements Function0 {
    public final int switchIndex;
    public final AudioPlayerViewModel this$0;

    public MediaPlayerAction(AudioPlayerViewModel audioPlayerViewModel, int i) {
        this.switchIndex = i;
        this.this$0 = audioPlayerViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.switchIndex) {
            case 0:
                try {
                    this.this$0.mediaPlayer.start();
                } catch (Throwable e) {
                    // Failures are wrapped and discarded.
                    ResultKt.createFailure(e);
                }
                return Unit.INSTANCE;
            default:
                MediaPlayer mediaPlayer = this.this$0.mediaPlayer;
                try {
                    // Pausing is attempted only while isPlaying reports true. isPlaying itself
                    // sits inside the try, so its exceptions are caught too.
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
                return Unit.INSTANCE;
        }
    }
}
