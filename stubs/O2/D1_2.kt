// Stand-in for Material3's MaterialTheme accessors, IconButton and Card (obfuscated name O2.D1_2).
package O2

import android.widget.LinearLayout

object D1_2 {
    /** MaterialTheme.colorScheme */
    @JvmStatic
    fun m(composer: R2.n): I_2 = composer.k(K_2.a) as I_2

    /** MaterialTheme.typography */
    @JvmStatic
    fun n(composer: R2.n): P2_2 = composer.k(Q2_2.a) as P2_2

    /** CardDefaults.cardColors: plain values. */
    @JvmStatic
    fun k(container: Long, content: Long, composer: R2.n, defaults: Int): Any = longArrayOf(container, content)

    /** IconButton: a clickable box around [content]. */
    @JvmStatic
    fun f(onClick: Function0<*>, modifier: d3.r?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: (R2.n, Int) -> Unit, composer: R2.n, changed: Int, defaults: Int) {
        val button = android.widget.FrameLayout(composer.context).apply { isClickable = true }
        // Clickable even when enabled is false, unlike Material3's IconButton.
        composer.emit(button, (modifier ?: d3.o.a).then(androidx.compose.foundation.ClickableElement(true, onClick))) { content(composer, 0) }
    }

    /** Card(onClick): a clickable column holding the content. */
    @JvmStatic
    fun c(
        onClick: Function0<*>, modifier: d3.r, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        interactionSource: Any?, content: Function3<Any?, Any?, Any?, Any?>, composer: R2.n, changed: Int,
    ) {
        val card = LinearLayout(composer.context).apply { orientation = LinearLayout.VERTICAL }
        // Clickable even when enabled is false, unlike Material3's Card; shape, colours, elevation
        // and border go unused.
        val clickable = androidx.compose.foundation.ClickableElement(true, onClick)
        composer.emit(card, modifier.then(clickable)) { content.invoke(w2.m0_2, composer, 0) }
    }
}
