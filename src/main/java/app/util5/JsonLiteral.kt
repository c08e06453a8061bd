/*
 * Holds a JSON primitive as the toString() text of its body, plus a flag saying whether that text
 * is a string.
 */
package app.util5

import java.io.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kg.N_2

class JsonLiteral(body: Serializable, val isString: Boolean, val elementDescriptor: SerialDescriptor?) : JsonPrimitive() {

    init {
        // When a descriptor is given, it must be inline; otherwise require throws
        // IllegalArgumentException.
        if (elementDescriptor != null) {
            require(elementDescriptor.isInline)
        }
    }

    override val content = body.toString()

    /**
     * elementDescriptor plays no part in equality, so JsonLiteral(5, false, null) equals
     * JsonLiteral("5", false, null), because both contents are "5".
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
        (
                other is JsonLiteral &&
                        this.isString == other.isString &&
                        this.content == other.content)

    override fun hashCode(): Int {
        var result = isString.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    override fun toString(): String {
        return if (isString) {
            buildString { N_2.a(this, content) }
        } else content
    }
}
