// Stand-in for Kotlin runtime type checks (Intrinsics / KClass.isInstance).
package util

import kotlin.reflect.KClass

fun isOfType(value: Any?, type: KClass<*>): Boolean = type.isInstance(value)

object TypeChecks {
    /** Throws NullPointerException when [value] is null. */
    fun checkType(value: Any?) {
        if (value == null) throw NullPointerException()
    }
}
