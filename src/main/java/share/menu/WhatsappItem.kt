/*
 * A share menu entry with the WhatsApp drawable and the title "Whatsapp", compared by value.
 */
package share.menu

import ai.prinolix.musicly.R

class WhatsappItem: ShareMenuItem {
    override val icon = R.drawable.share_whatsapp_ic
    override val title = "Whatsapp"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WhatsappItem) return false
        return icon == other.icon && title == other.title
    }

    /**
     * The hash matches for every instance, as equals does, because both inputs are constants.
     */
    override fun hashCode(): Int = icon.hashCode() * 31 + title.hashCode()

    override fun toString(): String = "Whatsapp(icon=$icon, title=$title)"
}
