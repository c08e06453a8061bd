/*
 * Tears down the connection in a fixed order. It first runs O() and b() on the current controller,
 * as StopAction does. It then cancels and passes on the connection holder, cancels the coroutine
 * job, and finally calls K().
 */
package app.network;

import Ua.o;

import app.data2.PlayerController;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import session.MediaController;

public final class ReleaseAction implements Function0 {
    public final PlayerController controller;

    public ReleaseAction(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        PlayerController controller = this.controller;
        MediaController mediaController = controller.getController();
        if (mediaController != null) {
            mediaController.O();
            mediaController.b();
        }
        o future = controller.mediaControllerFuture;
        if (future != null) {
            // Only an unfinished holder is cancelled; a completed one goes straight to
            // MediaController.L.
            if (!future.isDone()) {
                future.cancel(true);
            }
            MediaController.L(future);
        }
        kotlinx.coroutines.Job job = controller.job;
        if (job != null) {
            job.cancel(null);
        }
        // getController is read again rather than reusing mediaController, so K() acts on whatever
        // it returns after the holder and job steps.
        MediaController current = controller.getController();
        if (current != null) {
            current.K();
        }
        return Unit.INSTANCE;
    }
}
