// Stand-in for Compose foundation's clickable without indication (obfuscated name bh.k_2.t): a tap calls onClick.
package bh

object k_2 {
    @JvmStatic
    fun t(modifier: d3.r, onClick: Function0<*>): d3.r = modifier.then(androidx.compose.foundation.ClickableElement(true, onClick))
}
