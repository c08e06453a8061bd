/*
 * Builds a processing_error_popup analytics event holding the error text, logged locally and to
 * Firebase. The name, parameters and loggers all forward to that one prebuilt event.
 */
package app.analytics.events

import analytics.parameters.EventParameterBuilder

data class ProcessingErrorDialog(val error: String): AnalyticsEvent {

    private val event = Events.create(
        "processing_error_popup",
        EventParameterBuilder.parametersOf(
            "error_message" to error
        ),
        loggers = Events.localAndFirebaseLoggers
    )

    override val name get() = event.name
    override val parameters get() = event.parameters
    override val loggers get() = event.loggers
}
