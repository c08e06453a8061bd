/*
 * Logs iap_trigger to the local and Firebase loggers. When no argument is given, the trigger value
 * is iap_screen.
 */
package app.analytics.events

import analytics.parameters.EventParameterBuilder

data class IapTrigger(
    val trigger: String = "iap_screen"
) : AnalyticsEvent by EventFactory.create(
    name = "iap_trigger",
    parameters = EventParameterBuilder.of(
        Pair("trigger", trigger)
    ),
    loggers = EventFactory.localAndFirebaseLoggers
)
