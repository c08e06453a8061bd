// Stand-in for Media3's Assertions (obfuscated h5.c_2): f = checkState, b = checkArgument.
package h5

object c_2 {
    @JvmStatic
    fun f(expression: Boolean) {
        if (!expression) throw IllegalStateException()
    }

    /** checkArgument */
    @JvmStatic
    fun b(expression: Boolean) {
        if (!expression) throw IllegalArgumentException()
    }
}
