package upgradescreen

import androidx.compose.runtime.Composable
import scope.DestinationsNavigator

/** The upgrade destination's screen. Its body (UpgradeViewModel's plans, in
 *  app/core/ScreenContentLambda) comes with the billing slice; until then it shows nothing. */
@Composable
fun UpgradeScreen(navigator: DestinationsNavigator, viewModel: Any?) {
}
