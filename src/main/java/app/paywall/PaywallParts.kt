package app.paywall

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** The paywall's primary button: its label on a button. */
@Composable
fun ActionButton(text: String, shape: Shape, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier, shape = shape) { Text(text) }
}

/** The processing status under the purchase button: the tree shows no body for it. */
@Composable
fun ProcessingStatus() {
}

/** The paywall's state report: the tree shows no body for it. */
fun analytics.Analytics.onPaywallState(state: app.purchase.PurchaseStateWithPlans, navigator: bd.a_2?) {
}
