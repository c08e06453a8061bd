/*
 * A share menu entry with the Snapchat drawable and the title "Stories", compared by value.
 */
package share.menu

import ai.prinolix.musicly.R

class SnapchatItem: ShareMenuItem {
    override val icon = R.drawable.share_snapchat_ic
    /**
     * This title matches the two stories entries, so only the icon and the class set this entry
     * apart.
     */
    override val title = "Stories"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnapchatItem) return false
        return icon == other.icon && title == other.title
    }

    override fun hashCode(): Int = icon.hashCode() * 31 + title.hashCode()

    override fun toString(): String = "Snapchat(icon=$icon, title=$title)"
}
