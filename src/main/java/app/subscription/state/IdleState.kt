package app.subscription.state

import iap.IapConfigs
import features.FeaturesList
import billing.Subscription

data class IdleState(
    override val selectedSub: Subscription,
    override val featuresList: FeaturesList,
    override val plans: List<MonetizationPlan>,
    override val iapConfigs: IapConfigs
) : SubscriptionState {
    /**
     * Overrides the generated form so logs show Idle(...) instead of the IdleState class name.
     */
    override fun toString(): String =
        "Idle(selectedSub=$selectedSub, featuresList=$featuresList, plans=$plans, iapConfigs=$iapConfigs)"
}
