/*
 * Names the billing subscription plan Tier within the plan package.
 */
package app.plan

typealias Tier = app.billing.SubscriptionPlan
