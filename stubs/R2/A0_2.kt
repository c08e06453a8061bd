// Stand-in for Compose's MutableIntState (obfuscated R2.A0_2): h = value, i = set; a change recomposes.
package R2

class A0_2(private var value: Int) {
    fun h(): Int = value

    fun i(new: Int) {
        if (value == new) return
        value = new
        Composition.invalidate()
    }
}
