/*
 * Builds a screen-view analytics event once at construction: a LoggerConfig holding the name, a
 * single source parameter and the default loggers, which the overridden properties then read.
 */
package analytics.events

import analytics.parameters.EventParameterBuilder
import analytics.parameters.EventParameters
import app.config.AnalyticsEvent
import app.config.LoggerConfig
import app.config.LoggerDefaults

data class ScreenViewEvent(private val source: String) : AnalyticsEvent {
  private val event: LoggerConfig =
    LoggerConfig(
      "screen_view",
      EventParameterBuilder.parametersOf(Pair("source", source)),
      LoggerDefaults.loggers,
      null
    )
  override val name: String
    get() = event.name
  override val parameters: EventParameters
    get() = event.parameters
  override val loggers: List<Any>
    get() = event.loggers

  /**
   * Shows only source, not the wrapped config.
   */
  override fun toString(): String = "ScreenView(source=$source)"
}
