// Stand-in for Media3's ParsableBitArray (obfuscated name X5.f_2): reads a byte array bit by bit,
// most significant bit first.
package X5

class f_2(private val data: ByteArray) {
    private var position = 0

    /** bitsLeft */
    fun b(): Int = data.size * 8 - position

    /** readBit */
    fun h(): Boolean = i(1) == 1

    /** readBits */
    fun i(count: Int): Int {
        var value = 0
        repeat(count) {
            val bit = (data[position shr 3].toInt() shr (7 - (position and 7))) and 1
            value = (value shl 1) or bit
            position++
        }
        return value
    }

    /** skipBit */
    fun t() = u(1)

    /** skipBits */
    fun u(count: Int) {
        position += count
    }
}
