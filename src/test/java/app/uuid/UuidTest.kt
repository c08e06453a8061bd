/*
 * Checks the Uuid value type's ordering, text form and Java serialization. Both 64-bit halves
 * compare as unsigned, high half first. The text form is lowercase hex in 8-4-4-4-12 groups. A
 * serialized value reads back equal, and the all-zero value comes back as the NIL instance itself.
 */
package app.uuid

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class UuidTest {
    /**
     * Writes the value with Java serialization and reads it back from the same bytes.
     */
    private fun roundTrip(uuid: Uuid): Any {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(uuid) }
        return ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use { it.readObject() }
    }

    @Test
    fun ordersHalvesAsUnsigned() {
        val topBitSet = Uuid(Long.MIN_VALUE, 0L)
        val topBitClear = Uuid(Long.MAX_VALUE, 0L)
        // As unsigned numbers MIN_VALUE is 2^63 and MAX_VALUE is 2^63 - 1, so the set top bit
        // orders higher.
        assertTrue(topBitSet > topBitClear)
        // The high halves are equal; the low half -1 is all ones, the largest unsigned value.
        assertTrue(Uuid(1L, -1L) > Uuid(1L, 1L))
    }

    @Test
    fun formatsAsDashedLowercaseHex() {
        // -0x0123456789abcdf0 is the bitwise complement of 0x0123456789abcdef, which is
        // 0xfedcba9876543210, the last two groups.
        val uuid = Uuid(0x0123456789abcdefL, -0x0123456789abcdf0L)
        assertEquals("01234567-89ab-cdef-fedc-ba9876543210", uuid.toString())
        assertEquals("00000000-0000-0000-0000-000000000000", Uuid.NIL.toString())
    }

    @Test
    fun serializesThroughProxyAndZeroResolvesToNil() {
        val uuid = Uuid(42L, -7L)
        assertEquals(uuid, roundTrip(uuid))
        assertSame(Uuid.NIL, roundTrip(Uuid(0L, 0L)))
    }
}
