/*
 * One four-argument lambda type serves both a chip list and a navigation host, and kind decides
 * what first, second and callback mean. For kind 0 they are the Style collection, the selected
 * Style and a one-argument callback that receives the tapped Style. For any other kind they are a
 * ScreenModel, an m6.B_2 and a three-argument callback, all handed to DestinationContent. invoke
 * always returns Unit.
 */
package app.prompt

import app.navigation.screens.DestinationContent
import app.screen.ScreenModel
import app.ui.styles.ChipWithHsl
import saaz.models.Style

/**
 * Composable content shared by two call sites, chosen by [kind]:
 * 0 draws one style chip of a lazy list, any other value draws a navigation destination.
 */
@Suppress("UNCHECKED_CAST")
class ItemsContent(
    private val first: Any?,
    private val second: Any?,
    private val callback: Function<*>,
    private val kind: Int
) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(receiver: Any?, item: Any?, composerValue: Any?, flags: Any?): Any? {
        when (kind) {
            0 -> {
                receiver as y2.c_2
                val index = (item as Number).toInt()
                val composer = composerValue as R2.n
                val changed = (flags as Number).toInt()
                // When bits 0x30 of changed are clear, 32 or 16 is added depending on
                // composer.e(index). For example, changed 0x80 with e returning false gives a
                // dirty value of 0x90.
                val dirty = if ((changed and 0x30) == 0) changed or (if (composer.e(index)) 32 else 16) else changed
                // 0x90 masked with 0x91 equals 144, so that dirty value takes the N() branch
                // whenever x() is true, and no chip is drawn.
                if ((dirty and 0x91) == 144 && composer.x()) {
                    composer.N()
                } else {
                    // first must be an ImmutableCollection whose elements are Style, or the casts throw.
                    val style = (first as kotlinx.collections.immutable.ImmutableCollection<*>)[index] as Style
                    val isSelected = style == second as Style?
                    composer.T(-1633490746)
                    val onSelect = callback as (Any?) -> Any?
                    val invalid = composer.g(onSelect) or composer.i(style)
                    var onClick = composer.H()
                    // A new lambda is built only when g or i returns true or H() gives R2.k_2.a;
                    // otherwise the stored one from H() is reused.
                    if (invalid || onClick === R2.k_2.a) {
                        onClick = { onSelect(style) }
                        composer.e0(onClick)
                    }
                    composer.p(false)
                    ChipWithHsl(style, isSelected, onClick as () -> Unit, composer, 8)
                }
            }
            else -> {
                val scope = receiver as o2.g_2
                val navBackStackEntry = item as m6.k_2
                val composer = composerValue as R2.n
                val changed = (flags as Number).toInt()
                DestinationContent(
                    scope,
                    first as ScreenModel,
                    second as m6.B_2,
                    navBackStackEntry,
                    callback as (Any?, Any?, Any?) -> Any?,
                    composer,
                    (changed and 0xe) or ((changed shl 6) and 0x1c00)
                )
            }
        }
        return Unit
    }
}
