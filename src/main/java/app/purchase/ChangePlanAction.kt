/*
 * Purchase-flow state naming the subscription a plan change targets.
 */
package app.purchase

import app.subscription.Subscription

data class ChangePlanAction(val sub: Subscription) : PurchaseState {
    /**
     * Alias that returns sub unchanged.
     */
    val subscription get() = sub

    override fun toString(): String = "ChangePlan(sub=$sub)"
}
