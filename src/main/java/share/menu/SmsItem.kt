/*
 * A share menu entry with the SMS drawable and the title "SMS", compared by value.
 */
package share.menu

import ai.prinolix.musicly.R

class SmsItem: ShareMenuItem {
    override val icon = R.drawable.share_sms_ic
    override val title = "SMS"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SmsItem) return false
        // Any two SmsItem instances are equal, because both fields are constants.
        return icon == other.icon && title == other.title
    }

    override fun hashCode(): Int = icon.hashCode() * 31 + title.hashCode()

    override fun toString(): String = "SMS(icon=$icon, title=$title)"
}
