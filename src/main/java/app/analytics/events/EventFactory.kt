/*
 * Builds the DefaultEvent instances that the event classes delegate to, either with given
 * parameters or, through createDefault, with ParameterDefaults.empty(), which is
 * EventParameterBuilder under another name.
 */
package app.analytics.events

import app.config.LoggerType
import analytics.parameters.EventParameterBuilder as ParameterDefaults
import analytics.parameters.EventParameters

internal object EventFactory {

    fun create(
        name: String,
        parameters: EventParameters,
        loggers: List<LoggerType>
    ): DefaultEvent = DefaultEvent(name, parameters, loggers)

    fun createDefault(
        name: String,
        loggers: List<LoggerType>
    ): DefaultEvent = create(
        name = name,
        parameters = ParameterDefaults.empty(),
        loggers = loggers
    )

    /**
     * These shared lists decide where an event goes: local plus Firebase, or local plus Mixpanel.
     */
    val localAndFirebaseLoggers = listOf(
        LoggerType.LOCAL,
        LoggerType.FIREBASE
    )

    val localAndMixpanelLoggers = listOf(
        LoggerType.LOCAL,
        LoggerType.MIXPANEL
    )
}
