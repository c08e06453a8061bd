/*
 * Logs the event iap_screen_time to the local and Mixpanel loggers, with the given source sent
 * under the key trigger.
 */
package app.analytics.events

import analytics.parameters.EventParameterBuilder
import analytics.parameters.nonNull

data class IAPShown(
    val source: String
) : AnalyticsEvent by EventFactory.create(
    name = "iap_screen_time",
    parameters = EventParameterBuilder.build(
        mapOf(
            Pair("trigger", source)
        ).nonNull()
    ),
    loggers = EventFactory.localAndMixpanelLoggers
)
