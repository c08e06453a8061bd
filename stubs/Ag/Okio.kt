// Stand-in for okio's ByteString (Ag.k_2), Buffer (Ag.h_2) and Options (Ag.B_2) under obfuscated names.
package Ag

class k_2(private val bytes: ByteArray) : Comparable<k_2> {
    fun d(): Int = bytes.size

    fun i(index: Int): Byte = bytes[index]

    /** startsWith */
    fun o(prefix: k_2): Boolean = prefix.d() <= d() && (0 until prefix.d()).all { bytes[it] == prefix.bytes[it] }

    override fun compareTo(other: k_2): Int {
        for (index in 0 until minOf(d(), other.d())) {
            val diff = (bytes[index].toInt() and 0xff) - (other.bytes[index].toInt() and 0xff)
            if (diff != 0) return diff
        }
        return d() - other.d()
    }

    override fun toString() = "[size=${d()}]"
}

/** A buffer of ints; [b] is its size in bytes. */
class h_2 {
    private val ints = ArrayDeque<Int>()

    @JvmField
    var b = 0L

    /** writeInt */
    fun b0(value: Int) {
        ints.addLast(value)
        b += 4
    }

    fun readInt(): Int {
        b -= 4
        return ints.removeFirst()
    }

    /** writeAll */
    fun i(source: h_2) {
        while (source.b > 0) b0(source.readInt())
    }
}

class B_2(@JvmField val a: Array<k_2>, @JvmField val b: IntArray)
