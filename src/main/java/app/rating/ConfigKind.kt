/*
 * Lets rating code name the billing subscription plan as ConfigKind.
 */
package app.rating

typealias ConfigKind = app.billing.SubscriptionPlan
