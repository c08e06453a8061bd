/*
 * Purchase state while a purchase runs, with the same six plan fields as the idle and purchased
 * states, and also typed as PurchaseInProgress.
 */
package app.purchase

import app.purchase.TierFeatures as EventParameters
import app.subscription.Subscription

data class PurchasingState(
    override val selectedSub: Subscription,
    override val featuresList: EventParameters,
    override val plans: List<Plan>,
    override val iapConfigs: IapConfigs,
    override val variant: PurchaseVariant,
    override val isDismissable: Boolean
) : PurchaseStateWithPlans, PurchaseInProgress {
    /**
     * Labels the output Purchasing instead of PurchasingState.
     */
    override fun toString(): String =
        "Purchasing(selectedSub=$selectedSub, featuresList=$featuresList, plans=$plans, iapConfigs=$iapConfigs, variant=$variant, isDismissable=$isDismissable)"
}
