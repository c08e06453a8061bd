/*
 * Handles a buy request: casts it to BuyAction, tracks an IapClickedEvent tagged with the screen
 * source, then asks UpgradeViewModel to launch the purchase.
 */
package app.upgrade

import app.analytics.TokenRepository
import app.analytics.events.IapClickedEvent
import app.purchase.BuyAction
import app.purchase.PurchaseState

class PurchaseLaunchJob(private val viewModel: UpgradeViewModel, private val request: PurchaseState) {
    suspend fun run() {
        val action = request as BuyAction
        TokenRepository.track(IapClickedEvent(viewModel.args.source), action.analytics)
        viewModel.launchPurchase(action.activity, action.analytics)
    }
}
