// Stand-in for Compose foundation's Modifier.clickable(onClick) under a renamed name: a tap calls onClick.
package gestures

object ClickModifiers {
    @JvmStatic
    fun clickable(modifier: d3.r, onClick: () -> Unit): d3.r = androidx.compose.foundation.a_2.f(modifier, true, null, null, onClick, 0)
}
