// Stand-in for Compose runtime helpers under renamed names: Updater.set, DisposableEffect and the empty slot
// marker, over the R2 composer.
package composition

import app.ui.dispatch.Composer2

object ComposeRuntime {
    @JvmStatic
    fun applySetter(composer: Composer2, value: Any?, setter: Function2<Any?, Any?, Any?>) = R2.b_2.q(composer as R2.n, value, setter)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer2) =
        R2.b_2.d(key, effect as Function1<Any?, Any?>, composer as R2.n)
}

object ComposerDefaults {
    @JvmField
    val empty: Any = R2.k_2.a
}
