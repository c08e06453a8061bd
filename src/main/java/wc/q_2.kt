/*
 * Builds a settings row from Android views: a vertical LinearLayout emitted through the composer,
 * holding the title and subtitle texts and a CheckBox whose checked state is taken from enabled.
 */
package wc

import android.widget.CheckBox
import android.widget.LinearLayout

object q_2 {
    /** A settings row: its title, subtitle and a switch for [enabled]; a tap on the switch calls onToggle. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun e(modifier: d3.r, title: String, icon: Int, subtitle: String, enabled: Boolean, onToggle: () -> Unit, composer: R2.n, changed: Int) {
        val column = LinearLayout(composer.context).apply { orientation = LinearLayout.VERTICAL }
        composer.emit(column, modifier) {
            O2.G2_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0)
            O2.G2_2.b(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0)
            val switch = CheckBox(composer.context).apply {
                isChecked = enabled
                // The click only runs onToggle; the checked state comes from enabled when the box
                // is built.
                setOnClickListener { onToggle() }
            }
            composer.emit(switch)
        }
    }
}
