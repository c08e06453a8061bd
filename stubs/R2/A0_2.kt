// Stand-in for Compose's MutableIntState (obfuscated R2.A0_2): h = value, i = set; a change recomposes.
package R2

class A0_2(private var current: Int) : androidx.compose.runtime.MutableIntState {
    fun h(): Int = current

    fun i(new: Int) {
        if (current == new) return
        current = new
        Composition.invalidate()
    }

    override var intValue: Int
        get() = h()
        set(new) = i(new)

    override val value: Int get() = current
}
