/*
 * Event and playlist action holding a Context and one non-null Track.
 */
package app.player.state

import android.content.Context
import saaz.models.Track

data class RegenerateSong(
    val context: Context,
    val track: Track,
) : PlayerEvent, PlaylistAction
