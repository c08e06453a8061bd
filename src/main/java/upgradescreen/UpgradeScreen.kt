package upgradescreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.asBlock
import androidx.compose.runtime.currentComposer
import app.core.ScreenContentLambda
import app.navigation.destinations.UpgradeScreenDestination
import app.upgrade.UpgradeViewModel
import app.navigation.routeViewModel
import scope.DestinationsNavigator

/** The upgrade destination's screen: UpgradeViewModel (its `source` from the destination's arguments
 *  in its SavedStateHandle) and its body, app/core/ScreenContentLambda variant 2, which collects the
 *  view model's state and composes the plans with its handler. */
@Composable
fun UpgradeScreen(navigator: DestinationsNavigator, viewModel: Any?) {
    val source = UpgradeScreenDestination.argsFrom(navigator.navController.currentBackStackEntry?.arguments).source
    val model = viewModel as UpgradeViewModel? ?: routeViewModel<UpgradeViewModel>("upgrade_screen/$source", mapOf("source" to source))
    asBlock(ScreenContentLambda(model, navigator, 2))(currentComposer, 0)
}
