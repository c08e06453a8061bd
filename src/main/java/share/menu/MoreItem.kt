/*
 * A "More" share menu entry that holds a MenuSheet, so its equality, hash and text depend on that
 * sheet.
 */
package share.menu

import ai.prinolix.musicly.R

class MoreItem(val menu: MenuSheet) : ShareMenuItem {
    override val icon = R.drawable.share_m3_ic_more
    override val title = "More"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoreItem) return false
        return icon == other.icon && title == other.title && menu == other.menu
    }

    /**
     * The sheet's hash is folded in with the same 31 multiplier as the icon and title.
     */
    override fun hashCode(): Int = (icon.hashCode() * 31 + title.hashCode()) * 31 + menu.hashCode()

    override fun toString(): String = "More(icon=$icon, title=$title, menu=$menu)"
}
