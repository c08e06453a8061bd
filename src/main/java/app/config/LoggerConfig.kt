package app.config

import analytics.EventParameters
import logging.Logger2

class LoggerConfig(
    override val name: String,
    private val parameters: EventParameters,
    override val loggers: List<Logger2>,
    val event: AnalyticsEvent?
) : AnalyticsEvent {

    override fun getParameters() = parameters
}
