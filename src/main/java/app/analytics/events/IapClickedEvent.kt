/*
 * Logs iap_clicked to the local and Mixpanel loggers, with source under the key trigger, built
 * through EventParameterBuilder.of.
 */
package app.analytics.events

import analytics.parameters.EventParameterBuilder

data class IapClickedEvent(
    val source: String
) : AnalyticsEvent by EventFactory.create(
    name = "iap_clicked",
    parameters = EventParameterBuilder.of(
        Pair("trigger", source)
    ),
    loggers = EventFactory.localAndMixpanelLoggers
) {
    /**
     * Calling IapClickedEvent(iapName = x) reaches this invoke, which forwards x to the
     * constructor.
     */
    companion object {
        /** The paywall names the source iapName. */
        operator fun invoke(iapName: String) = IapClickedEvent(source = iapName)
    }
}
