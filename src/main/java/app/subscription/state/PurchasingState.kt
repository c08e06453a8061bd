/*
 * Immutable loaded-screen state with the selected subscription, features, plans and purchase
 * configs that also counts as a PurchaseState; toString prefixes it with Purchasing.
 */
package app.subscription.state

import app.data.IapConfigs
import features.FeaturesList
import app.subscription.Subscription

data class PurchasingState(
    override val selectedSub: Subscription,
    override val featuresList: FeaturesList,
    override val plans: List<MonetizationPlan>,
    override val iapConfigs: IapConfigs
) : LoadedState, ScreenSubscriptionsState.PurchaseState {
    override fun toString(): String =
        "Purchasing(selectedSub=$selectedSub, featuresList=$featuresList, plans=$plans, iapConfigs=$iapConfigs)"
}
