/*
 * Calls O() then b() on the current MediaController, the same pair ReleaseAction starts with. It
 * leaves the connection holder and job untouched, and does nothing when no controller exists.
 */
package app.network;

import app.data2.PlayerController;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import session.MediaController;

public final class StopAction implements Function0 {
    public final PlayerController controller;

    public StopAction(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        MediaController mediaController = controller.getController();
        if (mediaController != null) {
            mediaController.O();
            mediaController.b();
        }

        return Unit.INSTANCE;
    }
}
