/*
 * Calls H() on the current MediaController's field c after P(), but only when c reports connected.
 * Otherwise it logs that seekToNextMediaItem() is ignored. With no controller nothing happens and
 * Unit is returned.
 */
package app.network;

import app.data2.PlayerController;

import kotlin.jvm.functions.Function0;

import collections.a_2;

import j6.v_2;

import kotlin.Unit;

import session.MediaController;

public final class SeekToNextAction implements Function0 {
    public final PlayerController controller;

    public SeekToNextAction(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        MediaController mediaController = controller.getController();
        if (mediaController != null) {
            // P() runs before c is read and checked, the same order the other seek actions use.
            mediaController.P();
            v_2 impl = mediaController.c;
            if (!impl.isConnected()) {
                a_2.n("MediaController", "The controller is not connected. Ignoring seekToNextMediaItem().");
            } else {
                impl.H();
            }
        }

        return Unit.INSTANCE;
    }
}
