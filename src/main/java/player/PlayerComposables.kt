package player

import app.ui.dispatch.Composer2
import app.util6.ShowBackgroundCard
import scope.DestinationsNavigator

/** The player screen's entry. */
object PlayerComposables {
    /** UiUtilsKt's player page over its view model. */
    @JvmStatic
    fun PlayerScreen(viewModel: q1.s_2?, navigator: DestinationsNavigator, composer: Composer2, changed: Int) =
        ShowBackgroundCard(navigator, viewModel, composer as R2.n, changed)
}
