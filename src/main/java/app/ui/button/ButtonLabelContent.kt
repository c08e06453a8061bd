/*
 * Builds a button label out of Android views: an optional image from the icon resource comes
 * first, then a text view with the label text.
 */
package app.ui.button

import android.widget.ImageView
import android.widget.TextView

/** StyledButton's label: its icon, if any, then its text. */
class ButtonLabelContent(
    private val iconRes: Int?,
    private val text: String,
    private val color: Long,
    private val style: app.ui.text.TextSpec,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        // The cast throws ClassCastException unless the composer passed in is an R2.n.
        val n = composer as R2.n
        // A null iconRes skips the image, so the label is just the text.
        if (iconRes != null) n.emit(ImageView(n.context).apply { setImageResource(iconRes) })
        n.emit(TextView(n.context).apply { this.text = this@ButtonLabelContent.text })
    }
}
