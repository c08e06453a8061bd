// Stand-in for AndroidX Lifecycle's ViewModelProvider.Factory (obfuscated as a0_2, create as b).
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

interface a0_2 {
    fun b(modelClass: KClass<*>, extras: CreationExtras): ViewModel
}
