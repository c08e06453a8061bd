/*
 * A share menu entry pairing the download-audio drawable with the title "Download Audio", compared
 * by value.
 */
package share.menu

import ai.prinolix.musicly.R

class DownloadAudioItem : ShareMenuItem {
    override val icon = R.drawable.share_m3_download_audio
    override val title = "Download Audio"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadAudioItem) return false
        // Both values are constants of the class, so every two instances compare equal.
        return icon == other.icon && title == other.title
    }

    override fun hashCode(): Int = icon.hashCode() * 31 + title.hashCode()

    override fun toString(): String = "DownloadAudio(icon=$icon, title=$title)"
}
