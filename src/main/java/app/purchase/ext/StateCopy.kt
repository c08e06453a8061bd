package app.purchase.ext

import app.purchase.IdleState
import app.purchase.Plan
import app.purchase.PurchaseStateWithPlans
import app.purchase.PurchasedState
import app.purchase.PurchasingState

/** The same paywall state with [subscription] selected. */
fun PurchaseStateWithPlans.copy(subscription: Plan = selectedSub): PurchaseStateWithPlans = when (this) {
    is IdleState -> copy(selectedSub = subscription)
    is PurchasingState -> copy(selectedSub = subscription)
    is PurchasedState -> copy(selectedSub = subscription)
    else -> this
}
