package app.plans

/** The paywall's names for the subscription, its tier and its package. */
typealias Subscription = app.subscription.Subscription
typealias PlanTier = app.billing.SubscriptionPlan
typealias PlanVariant = app.subscription.model.PackageType
