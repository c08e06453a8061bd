// Stand-in for Compose foundation's ClickableElement: a tap on the view calls [onClick]; [onLongClick] on a long press.
package androidx.compose.foundation

import android.view.View

class ClickableElement(val enabled: Boolean, val onClick: Function0<*>?, val onLongClick: Function0<*>? = null) : d3.r {
    override fun applyTo(view: View) {
        if (!enabled) return
        onClick?.let { click -> view.setOnClickListener { click.invoke() } }
        onLongClick?.let { click -> view.setOnLongClickListener { click.invoke(); true } }
    }
}
