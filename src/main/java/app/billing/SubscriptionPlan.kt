package app.billing

/** The user's plan; config entries name it by ordinal. */
enum class SubscriptionPlan {
    Free, Lite, Pro;

    companion object {
        /** The name the paywall's products give [Pro]. */
        val Professional get() = Pro
    }
}

typealias PlanTier = SubscriptionPlan

/** The plan and its billing period ("weekly", "yearly", or "" when free). */
data class PlanDetails(val plan: SubscriptionPlan, val period: String) {
    val kind: SubscriptionPlan get() = plan
    val tier: SubscriptionPlan get() = plan
}
