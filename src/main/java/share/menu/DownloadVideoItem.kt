/*
 * A share menu entry pairing the download-video drawable with the title "Download Video", compared
 * by value.
 */
package share.menu

import ai.prinolix.musicly.R

class DownloadVideoItem: ShareMenuItem {
    override val icon = R.drawable.share_m3_download_video
    override val title = "Download Video"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadVideoItem) return false
        // icon and title never differ between instances, so any two DownloadVideoItem objects are
        // equal.
        return icon == other.icon && title == other.title
    }

    override fun hashCode(): Int = icon.hashCode() * 31 + title.hashCode()

    override fun toString(): String = "DownloadVideo(icon=$icon, title=$title)"
}
