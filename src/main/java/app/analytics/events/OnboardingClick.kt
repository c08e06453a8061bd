/*
 * Logs onboarding_click to the local and Mixpanel loggers, sending the given trigger string, with
 * the parameters built once when each instance is created.
 */
package app.analytics.events

import analytics.parameters.EventParameterBuilder
import analytics.parameters.nonNull

data class OnboardingClick(
    val trigger: String
) : AnalyticsEvent by EventFactory.create(
    name = "onboarding_click",
    parameters = EventParameterBuilder.build(
        mapOf(
            Pair("trigger", trigger)
        ).nonNull()
    ),
    loggers = EventFactory.localAndMixpanelLoggers
)
