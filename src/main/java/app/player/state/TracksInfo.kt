/*
 * Groups a count, title, integer bg and AudioType; equality compares all four.
 */
package app.player.state

import melnorix.AudioType

data class TracksInfo(
    val count: Int,
    val title: String,
    val bg: Int,
    val audioType: AudioType,
)
