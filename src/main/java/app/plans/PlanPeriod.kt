package app.plans

/** How often a subscription renews. */
enum class PlanPeriod { WEEKLY, YEARLY }
