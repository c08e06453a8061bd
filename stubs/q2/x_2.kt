// Stand-in for Compose foundation's combinedClickable (obfuscated name q2.x_2): a tap calls onClick, a long press onLongClick.
package q2

import androidx.compose.foundation.ClickableElement

class x_2(
    val enabled: Boolean, val clickLabel: Any?, val role: Any?, val longClickLabel: Any?, val onLongClick: Function0<*>?,
    val onDoubleClick: Function0<*>?, val haptics: Boolean, val onClick: Function0<*>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? =
        (modifier as d3.r).then(ClickableElement(enabled, onClick, onLongClick))
}
