package app.network;

import app.data2.PlayerController;

import functions.Function0;

public final class GetPlayerAction implements Function0 {
    public final PlayerController controller;

    public GetPlayerAction(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        // Returns the controller's public state object.
        return controller.publicState;
    }
}
