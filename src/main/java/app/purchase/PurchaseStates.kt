package app.purchase

import app.billing.PlanTier
import app.features.FeatureItem

/** An action on the paywall (buy, change plan). */
interface PurchaseState

/** A paywall state that shows the loaded plans. */
interface PurchaseStateWithPlans : PurchaseUiState {
    val selectedSub: Plan
    val subscription: Plan get() = selectedSub
    val featuresList: TierFeatures
    val plans: List<Plan>
    val iapConfigs: IapConfigs
    val variant: PurchaseVariant
    val isDismissable: Boolean
}

/** The paywall state while a purchase runs. */
interface PurchaseInProgress

/** The paywall layout that Remote Config picks. */
enum class PurchaseVariant { V1 }

/** The features each plan tier gives. */
typealias TierFeatures = Map<PlanTier, List<FeatureItem>>

typealias Plan = app.subscription.Subscription

typealias IapConfigs = app.data.IapConfigs
