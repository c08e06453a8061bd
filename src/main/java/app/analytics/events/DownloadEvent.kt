/*
 * Logs a download event to the local and Mixpanel loggers, with the caller's source sent under the
 * key trigger.
 */
package app.analytics.events

import analytics.parameters.EventParameterBuilder
import analytics.parameters.nonNull

data class DownloadEvent(
    val source: String
) : AnalyticsEvent by EventFactory.create(
    name = "download",
    parameters = EventParameterBuilder.build(
        mapOf(
            Pair("trigger", source)
        ).nonNull()
    ),
    loggers = EventFactory.localAndMixpanelLoggers
)
