// Stand-in for Compose UI's text styles and annotated strings as source code names them: a
// style keeps its values; an annotated string is its text (spans are not drawn).
package androidx.compose.ui.text

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

data class TextStyle(
    val fontSize: TextUnit? = null,
    val fontFamily: FontFamily? = null,
    val fontWeight: FontWeight? = null,
    val lineHeight: TextUnit? = null,
    val letterSpacing: TextUnit? = null,
)

class SpanStyle(val fontSize: TextUnit? = null, val fontFamily: FontFamily? = null, val fontWeight: FontWeight? = null)

class AnnotatedString(val text: String) : CharSequence by text {
    override fun toString() = text

    class Builder {
        private val text = StringBuilder()

        fun append(value: String) {
            text.append(value)
        }

        fun toAnnotatedString() = AnnotatedString(text.toString())
    }
}

fun buildAnnotatedString(builder: AnnotatedString.Builder.() -> Unit): AnnotatedString =
    AnnotatedString.Builder().apply(builder).toAnnotatedString()

inline fun <R> AnnotatedString.Builder.withStyle(style: SpanStyle, block: AnnotatedString.Builder.() -> R): R = block()
