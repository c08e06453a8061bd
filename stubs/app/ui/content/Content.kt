// Stand-in for Compose internals under renamed names (app.ui.content): the latest content lambda of a lazy list
// and Kotlin's roundToInt/ceil for text widths.
package app.ui.content

class LatestContent(val latest: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (latest as androidx.compose.runtime.State<*>).value
}

object TextMath {
    @JvmStatic
    fun ceilToInt(value: Float): Int = kotlin.math.ceil(value).toInt()
}
