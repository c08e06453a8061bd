// Stand-in for Compose UI's TextUnit sp under a renamed name, over K7.q_2: sp as a plain value.
package units

object TextUnits {
    @JvmStatic
    fun sp(value: Int): Long = K7.q_2.x(value)
}
