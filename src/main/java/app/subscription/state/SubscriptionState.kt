package app.subscription.state

import app.data.IapConfigs
import features.FeaturesList

/** The upgrade screen's state. */
interface SubscriptionState

/** A state with the plans loaded: the selected one, the features listed and the paywall settings. */
interface LoadedState : SubscriptionState {
    val selectedSub: MonetizationPlan
    val featuresList: FeaturesList
    val plans: List<MonetizationPlan>
    val iapConfigs: IapConfigs
}

interface ScreenSubscriptionsState {
    /** A state while a purchase runs. */
    interface PurchaseState
}

typealias MonetizationPlan = app.subscription.Subscription

/** Before the products are loaded. */
object LoadingState : SubscriptionState

/** The products could not be loaded. */
object ProductsError : SubscriptionState
