/*
 * Seeks the current MediaController to a position taken from the argument; nothing happens without
 * a controller.
 */
package app.network;

import app.data2.PlayerController;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import session.MediaController;

public final class SeekAction implements Function1 {
    public final PlayerController controller;

    public SeekAction(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object value) {
        // Any Number is accepted and truncated to long, so 1500.9 seeks to 1500.
        long position = ((Number) value).longValue();
        MediaController mediaController = controller.getController();
        if (mediaController != null) {
            mediaController.seekTo(position);
        }

        return Unit.INSTANCE;
    }
}
