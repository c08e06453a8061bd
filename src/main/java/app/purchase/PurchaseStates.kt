package app.purchase

import app.billing.PlanTier
import app.features.FeatureItem

/** An action on the paywall (buy, change plan). */
interface PurchaseState {
    /** The paywall screen's names for its actions. */
    companion object {
        fun SelectPlan(plan: Plan): PurchaseState = ChangePlanAction(plan)
        fun Purchase(context: android.content.Context, analytics: analytics.Analytics): PurchaseState =
            BuyAction(context as android.app.Activity, analytics)
    }
}

/** A paywall state that shows the loaded plans. */
interface PurchaseStateWithPlans : PurchaseUiState {
    val selectedSub: Plan
    val subscription: Plan get() = selectedSub
    val featuresList: TierFeatures
    val plans: List<Plan>
    val iapConfigs: IapConfigs
    val variant: PurchaseVariant
    val isDismissable: Boolean

    /** Whether the paywall shows its close button, as the paywall screen names it. */
    val isEnabled get() = isDismissable
}

/** The paywall state while a purchase runs. */
interface PurchaseInProgress

/** The paywall layout that Remote Config picks. */
enum class PurchaseVariant { V1 }

/** The features each plan tier gives. */
typealias TierFeatures = Map<PlanTier, List<FeatureItem>>

typealias Plan = app.subscription.Subscription

typealias IapConfigs = app.data.IapConfigs
