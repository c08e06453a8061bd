/*
 * Purchase state for a paywall awaiting the user's choice, holding the selected subscription,
 * features, plans, configs, variant and whether it can be dismissed. It declares the same six
 * PurchaseStateWithPlans fields as the purchasing and purchased states.
 */
package app.purchase

import app.purchase.TierFeatures as EventParameters
import app.subscription.Subscription

data class IdleState(
    override val selectedSub: Subscription,
    override val featuresList: EventParameters,
    override val plans: List<Plan>,
    override val iapConfigs: IapConfigs,
    override val variant: PurchaseVariant,
    override val isDismissable: Boolean
) : PurchaseStateWithPlans {
    /**
     * Labels the output Idle instead of IdleState.
     */
    override fun toString(): String =
        "Idle(selectedSub=$selectedSub, featuresList=$featuresList, plans=$plans, iapConfigs=$iapConfigs, variant=$variant, isDismissable=$isDismissable)"

    /**
     * Forwards arguments in order, so a named subscription argument becomes selectedSub.
     */
    companion object {
        /** The paywall names the selected plan subscription. */
        operator fun invoke(subscription: Subscription, featuresList: EventParameters, plans: List<Plan>, iapConfigs: IapConfigs, variant: PurchaseVariant, isDismissable: Boolean) =
            IdleState(subscription, featuresList, plans, iapConfigs, variant, isDismissable)
    }
}
