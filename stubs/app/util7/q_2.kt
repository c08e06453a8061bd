// Stand-in for kotlin.jvm's KClass.java mapping (JvmClassMappingKt, obfuscated as q_2).
package app.util7

import kotlin.reflect.KClass

object q_2 {
    @JvmStatic
    fun <T : Any> u(kClass: KClass<T>): Class<T> = kClass.java
}
