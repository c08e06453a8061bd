/*
 * Holds a 128-bit UUID as two longs, orders it by the unsigned high half, then by the unsigned low
 * half, and formats it as the dashed 8-4-4-4-12 hex string. Java serialization goes through
 * UuidProxy: writeReplace puts a proxy in its place, and readObject refuses direct
 * deserialization.
 */
package app.uuid

import hex.appendHex
import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable

data class Uuid(
    val mostSignificantBits: Long,
    val leastSignificantBits: Long
): Comparable<Uuid>, Serializable {

    companion object {
        @JvmField
        val NIL: Uuid = Uuid(0L, 0L)
    }

    /**
     * Throws, so a stream holding Uuid fields directly, without the proxy, cannot be read.
     */
    @Throws(InvalidObjectException::class)
    private fun readObject(ois: ObjectInputStream) {
        throw InvalidObjectException("Deserialization is supported via proxy only")
    }

    private fun writeReplace(): Any {
        val uuidProxy = UuidProxy()
        uuidProxy.mostSigBits = mostSignificantBits
        uuidProxy.leastSigBits = leastSignificantBits
        return uuidProxy
    }

    /**
     * Comparing unsigned puts a high half of 0x8000000000000000 after 0x7FFFFFFFFFFFFFFF, while a
     * signed compare would put it first.
     */
    override fun compareTo(other: Uuid): Int {
        return if (mostSignificantBits != other.mostSignificantBits) Long.compareUnsigned(
            mostSignificantBits,
            other.mostSignificantBits
        )
        else Long.compareUnsigned(leastSignificantBits, other.leastSignificantBits)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Uuid) return false

        return mostSignificantBits == other.mostSignificantBits &&
                leastSignificantBits == other.leastSignificantBits
    }

    override fun hashCode(): Int {
        // Folds the two halves with xor, then Long.hashCode folds the result to an Int.
        return (mostSignificantBits xor leastSignificantBits).hashCode()
    }

    override fun toString(): String {
        // 36 bytes hold 32 hex digits plus the dashes written at 8, 13, 18 and 23.
        val data = ByteArray(36)
        mostSignificantBits.appendHex(0, 0, 4, data)
        data[8] = '-'.code.toByte()
        mostSignificantBits.appendHex(9, 4, 6, data)
        data[13] = '-'.code.toByte()
        mostSignificantBits.appendHex(14, 6, 8, data)
        data[18] = '-'.code.toByte()
        leastSignificantBits.appendHex(19, 0, 2, data)
        data[23] = '-'.code.toByte()
        leastSignificantBits.appendHex(24, 2, 8, data)
        return data.decodeToString()
    }
}
