/*
 * Builds a share analytics event for local and Mixpanel loggers. The nullable source becomes the
 * trigger parameter after passing through filterNotNullValues, and the interface members forward
 * to that event.
 */
package app.analytics.events

import analytics.parameters.EventParameterBuilder
import app.util7.AppHelpers

data class ShareEvent(val source: String?): AnalyticsEvent {

    private val event = Events.create(
        "share",
        EventParameterBuilder.toParameters(
            AppHelpers.filterNotNullValues(mapOf("trigger" to source))
        ),
        loggers = Events.localAndMixpanelLoggers
    )

    override val name get() = event.name
    override val parameters get() = event.parameters
    override val loggers get() = event.loggers
}
