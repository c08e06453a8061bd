/*
 * A share menu entry with the audio drawable and the title "Share Audio", compared by value.
 */
package share.menu

import ai.prinolix.musicly.R

class ShareAudioItem: ShareMenuItem {
    override val icon = R.drawable.share_m2_ic_audio
    override val title = "Share Audio"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareAudioItem) return false
        // Both fields are fixed per class, so two ShareAudioItem instances always match.
        return icon == other.icon && title == other.title
    }

    override fun hashCode(): Int = icon.hashCode() * 31 + title.hashCode()

    override fun toString(): String = "Audio(icon=$icon, title=$title)"
}
