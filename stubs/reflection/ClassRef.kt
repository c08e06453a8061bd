// Kotlin's KClass under a renamed name.
package reflection

typealias ClassRef = kotlin.reflect.KClass<*>
