/*
 * Immutable loaded-screen state holding the selected subscription, feature list, plans and in-app
 * purchase configs, whose toString prefixes those values with Purchased.
 */
package app.subscription.state

import app.data.IapConfigs
import features.FeaturesList
import app.subscription.Subscription

data class PurchasedState(
    override val selectedSub: Subscription,
    override val featuresList: FeaturesList,
    override val plans: List<MonetizationPlan>,
    override val iapConfigs: IapConfigs
) : LoadedState {
    override fun toString(): String =
        "Purchased(selectedSub=$selectedSub, featuresList=$featuresList, plans=$plans, iapConfigs=$iapConfigs)"
}
