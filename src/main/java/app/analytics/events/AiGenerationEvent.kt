/*
 * Builds the ai_generation analytics event from thirteen constructor values and sends it to the
 * local and Mixpanel loggers. The AnalyticsEvent members come from a DefaultEvent that
 * EventFactory.create builds when each instance is constructed, with the values passed through
 * nonNull() before EventParameterBuilder.build.
 */
package app.analytics.events

import analytics.parameters.EventParameterBuilder
import analytics.parameters.nonNull

/**
 * Only variant and processingStatus are non-null, and source is logged under the key trigger.
 * Because the delegate is built from constructor values, copy() gives an instance with freshly
 * built parameters.
 */
data class AiGenerationEvent(
    val promptUsed: Boolean?,
    val lyricsUsed: Boolean?,
    val genre: String?,
    val inspirationUsed: Boolean?,
    val instrumentalSelected: Boolean?,
    val duration: Long?,
    val variant: String,
    val source: String?,
    val voice: String?,
    val song: String?,
    val trendingSong: Boolean?,
    val processingStatus: Boolean,
    val processingError: String?
) : AnalyticsEvent by EventFactory.create(
    name = "ai_generation",
    parameters = EventParameterBuilder.build(
        mapOf(
            Pair("prompt_used", promptUsed),
            Pair("lyrics_used", lyricsUsed),
            Pair("genre", genre),
            Pair("inspiration_used", inspirationUsed),
            Pair("instrumental_selected", instrumentalSelected),
            Pair("duration", duration),
            Pair("variant", variant),
            Pair("trigger", source),
            Pair("voice", voice),
            Pair("song", song),
            Pair("trending_song", trendingSong),
            Pair("processing_status", processingStatus),
            Pair("processing_error", processingError),
        ).nonNull()
    ),
    loggers = EventFactory.localAndMixpanelLoggers
)
