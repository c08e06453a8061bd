/*
 * Logs iap_purchased to the local and Mixpanel loggers, with source under trigger plus plan, plan
 * period, amount and currency. subscription_status is true only when error is null, and
 * subscription_error carries the error text.
 */
package app.analytics.events

import analytics.parameters.EventParameterBuilder
import analytics.parameters.nonNull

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
) {
    /** The paywall's and the upgrade screen's names for the same fields; withError tags a failed purchase. */
    companion object {
        /**
         * In the five-argument form, iapType becomes plan and iapProductOffer becomes planPeriod,
         * and error starts as null, so subscription_status is true.
         */
        operator fun invoke(iapName: String, iapType: String, iapProductOffer: String, iapPrice: Double, iapCurrency: String?) =
            IapPurchasedEvent(iapName, iapType, iapProductOffer, iapPrice, iapCurrency, null)

        /**
         * In the six-argument form, iapName becomes plan and iapValue becomes planPeriod, again
         * with a null error.
         */
        operator fun invoke(iapSource: String, iapName: String, iapValue: String, iapPrice: Double, iapCurrencyCode: String?, iapOrderId: String?) =
            IapPurchasedEvent(iapSource, iapName, iapValue, iapPrice, iapCurrencyCode, null)

        /**
         * copy() runs the constructor again, so the delegate is rebuilt with subscription_status
         * false and subscription_error set to the given text, while every other field stays the
         * same.
         */
        fun withError(event: IapPurchasedEvent, error: String) = event.copy(error = error)
    }
}
