/*
 * Stands in for a Uuid during Java serialization. It writes the high half, then the low half, and
 * after reading resolves to a Uuid, reusing the shared NIL instance when both halves are zero.
 */
package app.uuid

import java.io.Externalizable
import java.io.IOException
import java.io.ObjectInput
import java.io.ObjectOutput

class UuidProxy : Externalizable {

    companion object {
        private const val serialVersionUID = 0L
    }

    @JvmField
    var mostSigBits: Long = 0

    @JvmField
    var leastSigBits: Long = 0

    /**
     * Runs after readExternal and puts a Uuid in the proxy's place in the object graph.
     */
    private fun readResolve(): Any {
        return if (mostSigBits == 0L && leastSigBits == 0L) Uuid.NIL
        else Uuid(mostSigBits, leastSigBits)
    }

    @Throws(IOException::class)
    override fun readExternal(input: ObjectInput) {
        // Must read in the same order as writeExternal writes: high half first.
        mostSigBits = input.readLong()
        leastSigBits = input.readLong()
    }

    @Throws(IOException::class)
    override fun writeExternal(out: ObjectOutput) {
        out.writeLong(mostSigBits)
        out.writeLong(leastSigBits)
    }
}
