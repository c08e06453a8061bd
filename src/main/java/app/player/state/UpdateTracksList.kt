/*
 * Event carrying one TracksInfo value in its type property.
 */
package app.player.state

data class UpdateTracksList(
    val type: TracksInfo,
) : PlayerEvent
