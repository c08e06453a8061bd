package app.subscription.state

import iap.IapConfigs
import features.FeaturesList
import billing.Subscription

data class PurchasedState(
    override val selectedSub: Subscription,
    override val featuresList: FeaturesList,
    override val plans: List<MonetizationPlan>,
    override val iapConfigs: IapConfigs
) : SubscriptionState {
    /**
     * Overrides the generated form so logs show Purchased(...) instead of the PurchasedState class
     * name.
     */
    override fun toString(): String =
        "Purchased(selectedSub=$selectedSub, featuresList=$featuresList, plans=$plans, iapConfigs=$iapConfigs)"
}
