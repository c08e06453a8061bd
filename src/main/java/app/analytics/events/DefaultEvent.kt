/*
 * A plain AnalyticsEvent holding a name, parameters and loggers, which every event here delegates
 * to.
 */
package app.analytics.events

import app.config.LoggerType
import analytics.parameters.EventParameters

data class DefaultEvent(
    override val name: String,
    override val parameters: EventParameters,
    override val loggers: List<LoggerType>
) : AnalyticsEvent
