// Stand-in for AndroidX Lifecycle's ViewModelProvider.Factory (obfuscated as a0_2, create as b).
package androidx.lifecycle

import a5.f_2
import kotlin.reflect.KClass

interface a0_2 {
    fun b(modelClass: KClass<*>, extras: f_2): Y_2
}
