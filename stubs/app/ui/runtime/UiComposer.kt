// Stand-in for Compose's Composer under the renamed name app.ui.runtime.UiComposer: the composer's calls under
// their source names, which R2.n, the one composer, implements.
package app.ui.runtime

import R2.n

interface UiComposer : app.ui.dispatch.Composer2 {
    private val me: n get() = this as n

    override fun startRestartGroup(key: Int): UiComposer = me.V(key)

    fun isSkipping(): Boolean = me.x()

    fun changedInt(value: Int): Boolean = me.e(value)

    fun changedLong(value: Long): Boolean = me.f(value)

    fun startDefaults() = me.P()

    fun endDefaults() = me.q()

    fun defaultsInvalid(): Boolean = me.w()

    fun startReplaceableGroup(key: Int)

    /** shouldExecute in R8's argument order: bodies always run. */
    fun shouldExecute(bits: Int, changed: Boolean): Boolean = me.K(bits, changed)
}

/** Compose's Composer.Empty: the value of a slot not yet remembered. */
object ComposerKeys {
    @JvmField
    val EMPTY: Any? = R2.k_2.a
}

/** Compose's Updater.set and effects, over R2.b_2. */
object ComposeEffects {
    @JvmStatic
    fun setNodeProperty(composer: UiComposer, value: Any?, block: Function2<Any?, Any?, Any?>) = R2.b_2.q(composer as n, value, block)

    @JvmStatic
    fun launchedEffect(composer: UiComposer, key: Any?, block: Function2<*, *, *>) = R2.b_2.f(composer as n, key, block)

    @JvmStatic
    fun launchedEffect2(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: UiComposer) = R2.b_2.g(key1, key2, block, composer as n)

    @JvmStatic
    fun disposableEffect(key: Any?, effect: Function1<Any?, Any?>, composer: UiComposer) = R2.b_2.d(key, effect, composer as n)

    @JvmStatic
    fun createCompositionScope(composer: UiComposer): kotlinx.coroutines.CoroutineScope = R2.b_2.k(composer as n)
}

/** Compose's State types under renamed names: the composer's snapshot states. */
typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
typealias SnapshotMutableValue = androidx.compose.runtime.MutableState<Any?>
typealias ReadableValue = androidx.compose.runtime.State<Any?>

/** MutableLongState: a state holding a long; a write of a new value recomposes. */
class LongValue(initial: Long) {
    var value: Long = initial
        set(new) {
            if (field == new) return
            field = new
            R2.Composition.invalidate()
        }

    fun longValue(): Long = value
}

/** SnapshotMutationPolicy's structural policy. */
object MarkerValue {
    @JvmField val STRUCTURAL: Any = "structuralEqualityPolicy"
}
