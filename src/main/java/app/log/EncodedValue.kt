/*
 * Holds the string EncodingHelper.encode returns for a class, and compares, hashes and prints by
 * that string alone.
 */
package app.log

import encoding.EncodingHelper
import kotlin.reflect.KClass

class EncodedValue(kClass: KClass<*>) : ValueHolder {
    override val value: String = EncodingHelper.encode(kClass)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false

        // Exact class match, so a TextValue holding the same string still does not count as equal.
        if (EncodedValue::class != other::class) return false

        other as EncodedValue

        return value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return value
    }
}
