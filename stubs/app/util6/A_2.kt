// Stand-in for kotlin-stdlib's internal mapCapacity (obfuscated name app.util6.A_2): the capacity a
// hash map or set needs to hold [expectedSize] elements without growing.
package app.util6

object A_2 {
    @JvmStatic
    fun P(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75f) + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }
}
