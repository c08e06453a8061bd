/*
 * Returns the controller's playlist field as it stands at call time.
 */
package app.network;

import app.data2.PlayerController;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class ProviderAction implements Function1 {
    public final PlayerController controller;

    public ProviderAction(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Continuation or the cast throws, though its value is otherwise
        // unused.
        Continuation continuation = (Continuation) value;
        return controller.playlist;
    }
}
