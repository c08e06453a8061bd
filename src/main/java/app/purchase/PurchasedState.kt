/*
 * Purchase state after a completed purchase, keeping the selected subscription, features, plans,
 * configs, variant and dismiss flag. It carries the same six PurchaseStateWithPlans fields as the
 * idle and purchasing states.
 */
package app.purchase

import app.purchase.TierFeatures as EventParameters
import app.subscription.Subscription

data class PurchasedState(
    override val selectedSub: Subscription,
    override val featuresList: EventParameters,
    override val plans: List<Plan>,
    override val iapConfigs: IapConfigs,
    override val variant: PurchaseVariant,
    override val isDismissable: Boolean
) : PurchaseStateWithPlans {
    /**
     * Labels the output Purchased instead of PurchasedState.
     */
    override fun toString(): String =
        "Purchased(selectedSub=$selectedSub, featuresList=$featuresList, plans=$plans, iapConfigs=$iapConfigs, variant=$variant, isDismissable=$isDismissable)"

    /**
     * Passes arguments through in order, so the subscription parameter fills selectedSub.
     */
    companion object {
        /** The paywall names the selected plan subscription. */
        operator fun invoke(subscription: Subscription, featuresList: EventParameters, plans: List<Plan>, iapConfigs: IapConfigs, variant: PurchaseVariant, isDismissable: Boolean) =
            PurchasedState(subscription, featuresList, plans, iapConfigs, variant, isDismissable)
    }
}
