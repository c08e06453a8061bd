/*
 * Pauses playback on the controller's current MediaController.
 */
package app.network;

import app.data2.PlayerController;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import session.MediaController;

public final class PauseAction implements Function0 {
    public final PlayerController controller;

    public PauseAction(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        MediaController mediaController = controller.getController();
        // When getController returns null the pause is skipped silently, not queued, and Unit is
        // still returned.
        if (mediaController != null) {
            mediaController.pause();
        }

        return Unit.INSTANCE;
    }
}
