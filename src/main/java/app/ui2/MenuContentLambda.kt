/*
 * Builds a menu's content as three-argument content functions. Kind 0 lays out one entry per
 * MenuItem in a column, each built by O2.e_2.b. Any other kind wraps a new kind-0 instance with
 * the same items, onClick and menuState inside D1_2.b, using a 4-unit shape. Each entry's click
 * runs a kind-0 ActionRunner, which sets menuState to false and then passes that entry's MenuItem
 * to onClick.
 */
package app.ui2

import O2.D1_2
import O2.I_2
import O2.K_2
import R2.W_2
import app.menu.MenuItem
import k3.F_2
import w2.y_2
import kotlinx.collections.immutable.ImmutableList

class MenuContentLambda(
    val items: ImmutableList<Any?>,
    val onClick: Function1<Any?, Any?>,
    val menuState: W_2,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val columnScope = p1 as y_2
                val composer = p2 as R2.n
                val changedFlags = (p3 as Number).toInt()
                // This uses the same skip test as the other content functions: masked flags of 16
                // together with composer.x() being true mean only composer.N() runs.
                if ((changedFlags and 0x11) == 16 && composer.x()) {
                    composer.N()
                } else {
                    val modifier = d3.o.a
                    val padding = 4f
                    val cardModifier = androidx.compose.foundation.a_2.b(
                        android.support.v4.media.session.b_2.k(modifier, D2.e_2.a(padding)),
                        (composer.k(K_2.a) as I_2).u,
                        F_2.a,
                    )
                    // Emits the column node that holds the menu entries.
                    val measurePolicy = w2.w.a(w2.m.c, d3.c_2.m, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = d3.a_2.d(composer, cardModifier)
                    val nodeFactory = C3.j_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    R2.b_2.q(composer, measurePolicy, C3.j_2.f)
                    R2.b_2.q(composer, localMap, C3.j_2.e)
                    val setCompositeKeyHash = C3.j_2.g
                    // The hash is written on first creation, when composer.O is true, or when
                    // composer.H() differs from the composer.P value read above.
                    if (composer.O || composer.H() != compositeKeyHash) {
                        s6.a_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    R2.b_2.q(composer, materialized, C3.j_2.d)
                    // composer.T and composer.p(false) come in pairs: one pair around the whole
                    // loop and one per item around the cached action. The closing composer.p(true)
                    // follows the node begun with composer.X(). Keep this count and order when
                    // editing.
                    composer.T(-140339374)
                    // Elements are cast to MenuItem as the loop reaches them, so an element of
                    // another type throws ClassCastException partway through the layout.
                    for (item in items as Iterable<MenuItem>) {
                        val modifier2 = androidx.compose.foundation.layout.a_2.j(modifier, padding, 0.0f, 2)
                        val content = Z2.j_2.d(-2120262430, MenuItemLambda(item, 0), composer)
                        composer.T(-1746271574)
                        val onClick = this.onClick
                        // Kotlin's or does not short-circuit, so composer.i(item) runs even when
                        // composer.g(onClick) is true. If either is true, or composer.H() returns
                        // R2.k_2.a, a new ActionRunner is built and stored; otherwise the stored
                        // one is reused.
                        val dependency = composer.g(onClick) or composer.i(item)
                        var menuState = composer.H()
                        if (dependency || menuState === R2.k_2.a) {
                            menuState = ActionRunner(onClick, item, this.menuState, 0)
                            composer.e0(menuState)
                        }
                        val onItemClick = menuState as Function0<Any?>
                        composer.p(false)
                        O2.e_2.b(
                            content,
                            onItemClick,
                            modifier2,
                            Z2.j_2.d(-1967131585, MenuItemLambda(item, 1), composer),
                            null,
                            false,
                            null,
                            null,
                            null,
                            composer,
                            3462,
                            496,
                        )
                    }
                    composer.p(false)
                    composer.p(true)
                }
                return Unit
            }
            else -> {
                // The same radius of 4 sets the shape through D2.e_2.a and is the first argument
                // of D1_2.l, matching the 4-unit padding used by kind 0.
                val rowScope = p1 as y_2
                val composer = p2 as R2.n
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.x()) {
                    composer.N()
                } else {
                    val modifier = d3.o.a
                    val colors = D1_2.k((composer.k(K_2.a) as I_2).u, 0L, composer, 14)
                    val radius = 4f
                    val shape = D2.e_2.a(radius)
                    val decoration = D1_2.l(radius, 62)
                    D1_2.b(
                        modifier,
                        shape,
                        colors,
                        decoration,
                        null,
                        Z2.j_2.d(67149962, MenuContentLambda(items, onClick, menuState, 0), composer),
                        composer,
                        196614,
                    )
                }
                return Unit
            }
        }
    }
}
