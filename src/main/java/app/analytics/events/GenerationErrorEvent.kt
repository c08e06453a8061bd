/*
 * Reports a failed generation request to the local and Firebase loggers. The delegate supplies
 * only the loggers, because name and parameters are overridden here. The parameters are worked out
 * again from the wrapped error each time they are read.
 */
package app.analytics.events

import api.ApiException
import api.ApiError as GenerationFailure
import analytics.parameters.EventParameterBuilder
import analytics.parameters.EventParameters
import analytics.parameters.nonNull

/**
 * The constructor's name, not the delegate's, is what name returns, and both default to the same
 * string.
 */
data class GenerationErrorEvent(
    override val name: String = "DranoNixGenerationError",
    val error: GenerationFailure
) : AnalyticsEvent by EventFactory.createDefault(
    name = "DranoNixGenerationError",
    loggers = EventFactory.localAndFirebaseLoggers
) {
    /**
     * An ApiException contributes the code, message and request id from its details, and any other
     * error contributes only its message. Both branches add the message of the error's cause, if
     * there is one.
     */
    override val parameters: EventParameters
        get() = when (error) {
            is ApiException -> {
                val details = error.details
                EventParameterBuilder.build(
                    mapOf(
                        Pair("error_code", details.code),
                        Pair("error_message", details.message),
                        Pair("request_id", details.requestId),
                        Pair("cause", error.cause?.message)
                    ).nonNull()
                )
            }

            else -> EventParameterBuilder.build(
                mapOf(
                    Pair("error_message", error.message),
                    Pair("cause", error.cause?.message)
                ).nonNull()
            )
        }
}
