// Stand-in for Compose helpers under the renamed name app.ui.util.UiUtils: TextOverflow equality, a clickable
// modifier without indication (a click listener), and a m:ss duration.
package app.ui.util

object UiUtils {
    @JvmStatic
    fun sameOverflow(a: Int, b: Int): Boolean = a == b

    @JvmStatic
    fun onTap(modifier: d3.r, onClick: () -> Unit): d3.r = modifier.then(androidx.compose.foundation.ClickableElement(true, onClick))

    @JvmStatic
    fun formatDuration(millis: Long): String {
        val seconds = millis / 1000
        return "%d:%02d".format(seconds / 60, seconds % 60)
    }
}
