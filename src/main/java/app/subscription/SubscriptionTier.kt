package app.subscription

/** The tier of a subscription, as the upgrade screen names it. */
typealias SubscriptionTier = app.subscription.model.PlanType
