/*
 * Returns the controller's playlist field when invoked, the same field ProviderAction returns but
 * without taking an argument.
 */
package app.network;

import app.data2.PlayerController;

import kotlin.jvm.functions.Function0;

public final class ReadFutureAction implements Function0 {
    public final PlayerController controller;

    public ReadFutureAction(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        return controller.playlist;
    }
}
