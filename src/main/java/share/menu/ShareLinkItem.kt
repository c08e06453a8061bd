/*
 * A share menu entry with the link drawable and the title "Share Link", compared by value.
 */
package share.menu

import ai.prinolix.musicly.R

class ShareLinkItem: ShareMenuItem {
    override val icon = R.drawable.share_m2_ic_link
    override val title = "Share Link"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareLinkItem) return false
        // Only the type check can fail between instances, since icon and title are constants.
        return icon == other.icon && title == other.title
    }

    override fun hashCode(): Int = icon.hashCode() * 31 + title.hashCode()

    override fun toString(): String = "Link(icon=$icon, title=$title)"
}
