// Stand-in for Compose's MutableFloatState (obfuscated R2.y0_2): h = value, i = set; a change recomposes.
package R2

class y0_2(private var current: Float) {
    fun h(): Float = current

    fun i(new: Float) {
        if (current == new) return
        current = new
        Composition.invalidate()
    }
}
