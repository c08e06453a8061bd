package app.analytics.events

import analytics.parameters.EventParameterBuilder
import analytics.parameters.nonNull

/**
 * subscription_status is true exactly when `error` is null. For example, error "x" gives status
 * false and subscription_error "x".
 */
data class IapPurchasedEvent(
    val source: String,
    val plan: String,
    val planPeriod: String,
    val amount: Double,
    val currency: String?,
    val error: String?
) : AnalyticsEvent by EventFactory.create(
    name = "iap_purchased",
    parameters = EventParameterBuilder.build(
        mapOf(
            Pair("trigger", source),
            Pair("plan_purchased", plan),
            Pair("plan_period_purchased", planPeriod),
            Pair("amount", amount),
            Pair("currency", currency),
            Pair("subscription_status", error == null),
            Pair("subscription_error", error)
        ).nonNull()
    ),
    loggers = EventFactory.localAndMixpanelLoggers
)
