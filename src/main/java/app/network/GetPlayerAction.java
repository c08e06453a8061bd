/*
 * Returns the controller's publicState flow of PageSettings each time it is invoked. The field is
 * read at call time rather than captured once.
 */
package app.network;

import app.data2.PlayerController;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import settings.PageSettings;

public final class GetPlayerAction implements Function0<MutableStateFlow<PageSettings>> {
    public final PlayerController controller;

    public GetPlayerAction(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public final MutableStateFlow<PageSettings> invoke() {
        return controller.publicState;
    }
}
