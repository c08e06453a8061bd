package subscriptionscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.navigation.destinations.SubscriptionScreenDestination
import app.paywall.PaywallScreen
import app.purchase.PurchaseStateWithPlans
import app.subscription.SubscriptionViewModel
import app.navigation.routeViewModel
import scope.DestinationsNavigator

/** The subscription destination's screen: SubscriptionViewModel (its `source` from the destination's
 *  arguments in its SavedStateHandle) and its state; once the plans are in, app/paywall's PaywallScreen
 *  with the view model's handler (the body that app/audio/ScreenContentLambda variant 5 calls,
 *  `paywall.PaywallScreen`/`offer.OfferScreen`, is not in the tree). */
@Composable
fun SubscriptionScreen(navigator: DestinationsNavigator, viewModel: Any?) {
    val source = SubscriptionScreenDestination.argsFrom(navigator.navController.currentBackStackEntry?.arguments).source
    val model = viewModel as SubscriptionViewModel? ?: routeViewModel<SubscriptionViewModel>("subscription_screen/$source", mapOf("source" to source))
    val state by model.uiState.collectAsState()
    (state as? PurchaseStateWithPlans)?.let { PaywallScreen(it, model::handleAction) { navigator.navigateUp() } }
}
