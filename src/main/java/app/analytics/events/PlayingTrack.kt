/*
 * Logs playing_track to the local and Firebase loggers, carrying the audio id and track name,
 * built through EventParameterBuilder.of without a nonNull() pass.
 */
package app.analytics.events

import analytics.parameters.EventParameterBuilder

data class PlayingTrack(
    val audioId: String,
    val trackName: String
) : AnalyticsEvent by EventFactory.create(
    name = "playing_track",
    parameters = EventParameterBuilder.of(
        Pair("audio_id", audioId),
        Pair("track_name", trackName)
    ),
    loggers = EventFactory.localAndFirebaseLoggers
)
