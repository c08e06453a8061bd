// Stand-in for Koin's KClass name helper (org.koin.ext.getFullName).
package encoding

import kotlin.reflect.KClass
import org.koin.ext.getFullName

object EncodingHelper {
    fun encode(kClass: KClass<*>): String = kClass.getFullName()
}
