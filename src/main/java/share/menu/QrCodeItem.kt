/*
 * A share menu entry with the QR code drawable and the title "Share QR Code", compared by value.
 */
package share.menu

import ai.prinolix.musicly.R

class QrCodeItem: ShareMenuItem {
    override val icon = R.drawable.share_m2_qr_code
    override val title = "Share QR Code"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QrCodeItem) return false
        return icon == other.icon && title == other.title
    }

    /**
     * An Int is its own hash, so the result is the resource id times 31 plus the title hash.
     */
    override fun hashCode(): Int = icon.hashCode() * 31 + title.hashCode()

    override fun toString(): String = "QRCode(icon=$icon, title=$title)"
}
