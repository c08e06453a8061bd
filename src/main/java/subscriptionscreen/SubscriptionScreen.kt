package subscriptionscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.SavedStateHandle
import app.navigation.destinations.SubscriptionScreenDestination
import app.subscription.SubscriptionViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import scope.DestinationsNavigator

/** The subscription destination's screen: SubscriptionViewModel (its `source` from the destination's
 *  arguments in its SavedStateHandle) and its state. Its body (app/audio/ScreenContentLambda variant 5:
 *  `paywall.PaywallScreen`/`offer.OfferScreen`) is not in the tree, and app/paywall/UpsellScreenKt is
 *  another version's: it composes nothing yet. */
@Composable
fun SubscriptionScreen(navigator: DestinationsNavigator, viewModel: Any?) {
    val source = SubscriptionScreenDestination.argsFrom(navigator.navController.currentBackStackEntry?.arguments).source
    val model = viewModel as SubscriptionViewModel? ?: koinViewModel<SubscriptionViewModel>("subscription_screen/$source") { parametersOf(SavedStateHandle(mapOf("source" to source))) }
    model.uiState.collectAsState()
}
