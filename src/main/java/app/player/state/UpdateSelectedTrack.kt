/*
 * Event carrying one non-null Track in its selectedTrack property.
 */
package app.player.state

import saaz.models.Track

data class UpdateSelectedTrack(
    val selectedTrack: Track,
) : PlayerEvent
