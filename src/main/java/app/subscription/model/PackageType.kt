package app.subscription.model

import app.plans.PlanPeriod
import product.identifier.ProductIdentifier

/** The subscriptions the paywall sells: their store product ids and renewal periods. */
enum class PackageType(val id: String, val period: PlanPeriod) {
    WEEKLY_LITE("weekly_basic", PlanPeriod.WEEKLY),
    WEEKLY_PRO("weekly_professional", PlanPeriod.WEEKLY),
    YEARLY_LITE("yearly_basic", PlanPeriod.YEARLY),
    YEARLY_PRO("yearly_professional", PlanPeriod.YEARLY);

    fun toProductQuery() = ProductIdentifier(id)
}

/** The plan tier a product gives. */
typealias PlanType = app.billing.SubscriptionPlan
