// Stand-in for Compose foundation's BoxKt (obfuscated name w2.q_2): the box measure policy and an empty Box.
package w2

import android.widget.FrameLayout

object q_2 {
    @JvmStatic
    fun d(alignment: Any?, propagateMinConstraints: Boolean): Any = C3.MeasurePolicy(0)

    @JvmStatic
    fun a(modifier: d3.r, composer: R2.n, changed: Int) = composer.emit(FrameLayout(composer.context), modifier)
}
