package analytics.events

import analytics.parameters.EventParameters
import app.config.AnalyticsEvent

/** Parameters that the sinks store as user properties instead of logging an event. */
data class UserPropertiesEvent(
    override val parameters: EventParameters,
    override val loggers: List<Any>
) : AnalyticsEvent {
    override val name: String
        get() = "user_properties"
}
