/*
 * Builds a song_played analytics event for local and Mixpanel loggers, with the given variant plus
 * fixed curr_screen and source values. The event is built once per instance, and as a data class
 * its equality compares only variant.
 */
package app.analytics.events

import analytics.parameters.EventParameterBuilder
import app.util7.AppHelpers

data class SongPlayedEvent(val variant: String): AnalyticsEvent {

    private val event = Events.create(
        "song_played",
        EventParameterBuilder.toParameters(
            AppHelpers.filterNotNullValues(
                mapOf(
                    "variant" to variant,
                    "curr_screen" to "playlist_screen",
                    "source" to "audio_player_screen",
                )
            )
        ),
        loggers = Events.localAndMixpanelLoggers
    )

    override val name get() = event.name
    override val parameters get() = event.parameters
    override val loggers get() = event.loggers
}
