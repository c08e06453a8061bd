package app.styles

import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.ClickableElement
import saaz.models.Style

/** The style chips of the prompt panel. */
object StylePickers {
    /** A row of the styles by genre; a tap on one hands it to [onSelect]. */
    @JvmStatic
    fun stylePicker(styles: List<*>, selected: Style, onSelect: (Any?) -> Unit, composer: app.ui.runtime.UiComposer, changed: Int) {
        val n = composer as R2.n
        n.emit(LinearLayout(n.context)) {
            for (style in styles) {
                style as Style
                n.emit(TextView(n.context).apply { text = style.genre; isSelected = style == selected }, ClickableElement(true, { onSelect(style) }))
            }
        }
    }
}
