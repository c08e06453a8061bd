/*
 * Logs onboarding_completed to the local and Mixpanel loggers, carrying the mood, genre and
 * recipient picked.
 */
package app.analytics.events

import analytics.parameters.EventParameterBuilder
import analytics.parameters.nonNull

/**
 * The recipient is sent under the key who, not under its property name.
 */
data class OnboardingCompleted(
    val mood: String,
    val genre: String,
    val recipient: String
) : AnalyticsEvent by EventFactory.create(
    name = "onboarding_completed",
    parameters = EventParameterBuilder.build(
        mapOf(
            Pair("mood", mood),
            Pair("genre", genre),
            Pair("who", recipient)
        ).nonNull()
    ),
    loggers = EventFactory.localAndMixpanelLoggers
)
