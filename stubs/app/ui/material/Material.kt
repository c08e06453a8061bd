// Stand-in for Material's Text, Button, ButtonDefaults, Typography and the app theme's colour local under renamed
// names (app.ui.material): a Text a TextView, a Button a clickable row around its content; colours and text
// styles are plain values, nothing is drawn.
package app.ui.material

import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.ClickableElement
import app.ui.runtime.UiComposer
import app.ui.text.TextSpec

/** The app theme's colours (packed ARGB longs as Compose keeps them). */
class AppPalette(
    @JvmField val textPrimary: Long,
    @JvmField val textSecondary: Long,
    @JvmField val textMuted: Long,
    @JvmField val cardBackground: Long,
    @JvmField val gradientEnd: Long,
    @JvmField val sliderInactive: Long,
)

private fun argb(value: Long): Long = value shl 32

object PaletteLocals {
    @JvmField
    val palette = R2.P_2 {
        AppPalette(argb(0xffffffffL), argb(0xffb3b3b3L), argb(0xff6b6b6bL), argb(0xff1e1e1eL), argb(0xff7b3fe4L), argb(0xff3a3a3aL))
    }
}

/** Material Typography's styles that the helpers read. */
class TypeScale(
    @JvmField val labelLarge: TextSpec,
    @JvmField val bodySmall: TextSpec,
    @JvmField val titleMedium: TextSpec,
)

object TypeScaleLocals {
    @JvmField
    val typeScale = R2.P_2 {
        fun style(size: Int) = TextSpec(0L, size.toLong(), null, null, 0L, 0, 0L, 0)
        TypeScale(style(14), style(12), style(16))
    }
}

object Texts {
    @JvmStatic
    fun text(
        text: String?, modifier: d3.r?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextSpec?, composer: UiComposer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val n = composer as R2.n
        n.emit(TextView(n.context).apply { this.text = text }, modifier)
    }
}

/** ButtonDefaults.buttonColors: the colours as given. */
class ButtonColorSet(val container: Long, val content: Long)

object ButtonStyles {
    @JvmStatic
    fun buttonColors(container: Long, content: Long, composer: UiComposer, changed: Int): ButtonColorSet = ButtonColorSet(container, content)
}

object Buttons {
    /** A clickable row around [content]; disabled, it takes no taps. */
    @JvmStatic
    fun button(
        onClick: () -> Unit, modifier: d3.r?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, interactionSource: Any?, content: Function3<Any?, Any?, Any?, Any?>, composer: UiComposer, changed: Int, defaults: Int,
    ) {
        val n = composer as R2.n
        val on = enabled || (defaults and 4) != 0
        val row = LinearLayout(n.context).apply { isClickable = on }
        val clickable = ClickableElement(on, onClick)
        n.emit(row, modifier?.then(clickable) ?: clickable) {
            content.invoke(null, n, 6)
        }
    }
}
