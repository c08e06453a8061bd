// Stand-in for Compose's SnapshotMutableState (obfuscated name R2.E0_2): a write of a new value recomposes.
package R2

class E0_2(initial: Any?) : W_2, app.ui.dispatch.SnapshotValueState {
    override var value: Any? = initial
        set(new) {
            if (field == new) return
            field = new
            Composition.invalidate()
        }
}

/** [E0_2] as callers that give it a type argument write it (`E0_2<*>`); the argument is unused. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias TypedState<T> = E0_2
