/*
 * Event and playlist action that carries exactly one non-null Track.
 */
package app.player.state

import saaz.models.Track

data class PlaySong(
    val track: Track,
) : PlayerEvent, PlaylistAction
