package app.upgrade

import adjust.AdjustPurchaseTracker
import app.subscription.state.LoadedState
import billing2.PricingScheme

/** The offer's price in micros, as the upgrade screen reads it. */
internal fun PricingScheme.getMicros() = micros

/** The same state again (the upgrade screen restores it after a failed purchase). */
internal fun LoadedState.copy(): LoadedState = this

/** [AdjustPurchaseTracker.trackPurchase] under the argument names the upgrade screen uses. */
internal fun AdjustPurchaseTracker.trackPurchase(transactionId: String, subscriptionId: String, planId: String, price: Double, currencyCode: String) =
    AdjustPurchaseTracker.trackPurchase(transactionId, subscriptionId, planId, price, currencyCode)
