package app.config

import analytics.parameters.EventParameters

/**
 * One analytics event: its name, its parameters and the loggers (LoggerType values) it goes to.
 */
interface AnalyticsEvent {
    val name: String
    val parameters: EventParameters
    val loggers: List<Any>

    /** The loggers this event is meant for; sinks skip an event whose targets lack them. */
    val targets: List<Any>
        get() = loggers
}
