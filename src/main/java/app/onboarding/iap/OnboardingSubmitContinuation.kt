/*
 * Completes an onboarding subscription purchase. It reads price and currency from the first offer
 * of the selected product, then buys it through the view model and re-fetches the user's
 * subscriptions. Only after both calls succeed does it send the two analytics events, track the
 * purchase with Adjust, store the subscriptions, reset the generation count and set the UI state
 * to Done. If either call fails it returns silently, so nothing is logged and the UI state is left
 * unchanged.
 */
package app.onboarding.iap

import analytics.Analytics
import analytics.events.SubscribeSuccessEvent
import android.app.Activity
import app.analytics.events.IapPurchasedEvent
import app.config.LoggerType
import adjust.AdjustPurchaseTracker
import app.result.Failure
import app.result.Success
import reporting.TokenRepository

/**
 * Buys the selected onboarding subscription, logs and tracks the purchase, stores the synced
 * subscriptions and marks the flow as done.
 */
suspend fun submitOnboarding(
    state: IapLoadedState,
    viewModel: OnboardingIapViewModel,
    activity: Activity,
    analytics: Analytics
) {
    val sub = state.selectedSub
    // first() throws if the product maps to no offers.
    val billingOffer =
        sub.product.mapOffers().first()
    // Micros to a decimal amount: 4990000 micros becomes 4.99.
    val productPrice = billingOffer.micros / 1000000.0
    val subPeriod = sub.planPeriod.toString()

    val iapPurchaseSubmited =
        IapPurchasedEvent(
            source = "onboarding",
            plan = sub.type.name,
            planPeriod = subPeriod,
            amount = productPrice,
            currency = billingOffer.currencyCode,
            null
        )
    when (val purchaseResult = viewModel.purchases(activity, sub.product)) {
        is Failure -> {
            return
        }
        is Success -> {
            val subSuccessEvent =
                SubscribeSuccessEvent(
                    sub.type.name,
                    productPrice,
                    billingOffer.currencyCode ?: "",
                    listOf(LoggerType.META, LoggerType.LOCAL),
                    orderId = purchaseResult.value.orderId
                )

            val syncResult = viewModel.subscriptions()
            // Returning here drops both prepared events, so a completed purchase whose sync fails
            // is neither logged nor tracked.
            if (syncResult !is Success) return
            val subs = syncResult.value
            TokenRepository.sendEvent(iapPurchaseSubmited, analytics)
            TokenRepository.sendEvent(subSuccessEvent, analytics)

            AdjustPurchaseTracker.trackPurchase(
                purchaseResult.value.orderId,
                purchaseResult.value.purchaseToken2,
                sub.product.details.productId,
                productPrice,
                billingOffer.currencyCode.toString()
            )

            viewModel.userRepository(subs)
            viewModel.settings.resetGenerationCount()
            val uiState = viewModel.uiState
            // Retries compareAndSet until whatever value is current is swapped for Done, so a
            // concurrent writer cannot cause the update to be lost.
            do {
                val previous = uiState.value
            } while (!uiState.compareAndSet(previous, UiState.Done))
        }
    }
}
