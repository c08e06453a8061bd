// Stand-in for Material3's Surface (obfuscated name O2.o2_2.a): a FrameLayout holding the content;
// colours, elevation and border are not drawn.
package O2

import android.widget.FrameLayout

object o2_2 {
    @JvmStatic
    fun a(
        modifier: d3.r?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: Any?, content: lambdas.ContentLambda, composer: R2.n, changed: Int, defaults: Int,
    ) = composer.emit(FrameLayout(composer.context), modifier) { content.invoke(composer, 0) }
}
