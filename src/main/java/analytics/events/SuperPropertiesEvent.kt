/*
 * Wraps caller-supplied parameters and loggers as a super-properties event; only the name is read
 * from the internal LoggerConfig, the rest straight from the constructor fields.
 */
package analytics.events

import analytics.parameters.EventParameters
import app.config.AnalyticsEvent
import app.config.LoggerConfig
import app.config.LoggerType

data class SuperPropertiesEvent(
  override val parameters: EventParameters,
  override val loggers: List<LoggerType>
) : AnalyticsEvent {
  private val event = LoggerConfig("super_properties", parameters, loggers, null)
  override val name: String
    get() = event.name

  override fun toString(): String = "SuperProperties(parameters=$parameters, loggers=$loggers)"
}
