package app.analytics.events

import app.builder.EventParameterBuilder
import app.util.nonNull

/**
 * Built once at construction; `source` is sent under the key "trigger".
 */
data class Download(
    val source: String
) : AnalyticsEvent by EventFactory.create(
    name = "download",
    parameters = EventParameterBuilder.build(
        mapOf(
            Pair("trigger", source)
        ).nonNull()
    ),
    loggers = EventFactory.localAndMixpanelLoggers
)
