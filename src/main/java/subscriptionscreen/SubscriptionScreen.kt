package subscriptionscreen

import androidx.compose.runtime.Composable
import scope.DestinationsNavigator

/** The subscription destination's screen. Its body (the paywall over SubscriptionViewModel, in
 *  app/core/ScreenContentLambda) comes with the billing slice; until then it shows nothing. */
@Composable
fun SubscriptionScreen(navigator: DestinationsNavigator, viewModel: Any?) {
}
