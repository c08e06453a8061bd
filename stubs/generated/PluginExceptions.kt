// Stand-in for kotlinx.serialization's throwMissingFieldException, renamed.
package generated

import kotlinx.serialization.descriptors.SerialDescriptor
import serializers.MissingFieldException

object PluginExceptions {
    /** Throws MissingFieldException naming each element whose bit is set in goldenMask but not in seen. */
    fun throwMissingFields(seen: Int, goldenMask: Int, descriptor: SerialDescriptor): Nothing {
        val missing = (0 until descriptor.elementsCount)
            .filter { goldenMask and (1 shl it) != 0 && seen and (1 shl it) == 0 }
            .map { descriptor.getElementName(it) }
        throw MissingFieldException(missing, descriptor.serialName)
    }
}
