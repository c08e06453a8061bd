/*
 * Jumps to the default position of the media item at the given index. It then enables
 * play-when-ready, sets repeat mode to REPEAT_MODE_ALL and starts playback. When the impl is
 * disconnected the seek logs a warning, while setPlayWhenReady is skipped silently.
 */
package app.network;

import app.data2.PlayerController;

import kotlin.coroutines.Continuation;

import yf.SuspendFunction1;

import collections.a_2;

import j6.v_2;

import kotlin.Unit;

import androidx.media3.common.Player;

import session.MediaController;

public final class SeekToDefaultAction implements SuspendFunction1 {
    public final PlayerController controller;

    public SeekToDefaultAction(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Any Number is truncated to int, so 2.7 selects index 2.
        int index = ((Number) value).intValue();
        Continuation continuation = (Continuation) completion;
        MediaController mediaController = controller.getController();
        if (mediaController != null) {
            mediaController.P();
            v_2 impl = mediaController.c;
            if (!impl.isConnected()) {
                a_2.n("MediaController", "The controller is not connected. Ignoring seekTo().");
            } else {
                impl.seekToDefaultPosition(index);
            }

            mediaController.P();
            // impl is read again from mediaController.c after the second P(), and only that value
            // is checked before setPlayWhenReady.
            impl = mediaController.c;
            if (impl.isConnected()) {
                impl.setPlayWhenReady(true);
            }

            mediaController.setRepeatMode(Player.REPEAT_MODE_ALL);
            mediaController.c();
        }

        // play() sits outside the block above and uses a fresh getController read, so it is tried
        // even when the first read returned null.
        MediaController current = controller.getController();
        if (current != null) {
            current.play();
        }

        return Unit.INSTANCE;
    }
}
