/*
 * Holds an analytics event's name, parameters and loggers, plus an optional nested event.
 */
package app.config

import analytics.parameters.EventParameters
import logging.Logger2

class LoggerConfig(
    override val name: String,
    override val parameters: EventParameters,
    override val loggers: List<Any>,
    val event: AnalyticsEvent?
) : AnalyticsEvent {

}
