package app.common

import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.ClickableElement
import app.music.state.PromptMode

/** Helpers the media helpers share: text sizes, Guava-style message formatting, and the prompt mode switch. */
object Commons {
    /** A TextUnit in sp, packed as Compose packs it (type bits 0x1_0000_0000 and the float bits). */
    @JvmStatic
    fun sp(value: Int): Long = 0x100000000L or (java.lang.Float.floatToRawIntBits(value.toFloat()).toLong() and 0xffffffffL)

    /** Fills each %s of [template] with the next argument; arguments left over go in brackets. */
    @JvmStatic
    fun lenientFormat(template: String?, vararg args: Any?): String {
        val text = template.toString()
        val out = StringBuilder()
        var start = 0
        var i = 0
        while (i < args.size) {
            val at = text.indexOf("%s", start)
            if (at == -1) break
            out.append(text, start, at).append(args[i++])
            start = at + 2
        }
        out.append(text, start, text.length)
        if (i < args.size) {
            out.append(" [").append(args.drop(i).joinToString(", ")).append(']')
        }
        return out.toString()
    }

    /** The Simple/Custom switch: a row of the two modes, a tap on one hands it to [onModeChange]. */
    @JvmStatic
    fun modeSelector(mode: PromptMode, onModeChange: (Any?) -> Unit, composer: app.ui.runtime.UiComposer, changed: Int) {
        val n = composer as R2.n
        n.emit(LinearLayout(n.context)) {
            for (each in PromptMode.values()) {
                val label = if (each == PromptMode.SIMPLE_MODE) "Simple" else "Custom"
                n.emit(TextView(n.context).apply { text = label; isSelected = each == mode }, ClickableElement(true, { onModeChange(each) }))
            }
        }
    }
}
