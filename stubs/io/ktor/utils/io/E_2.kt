// Stand-in for kotlin's lazy(mode, initializer) (LazyKt) under the obfuscated name the code uses.
package io.ktor.utils.io

import lazy.LazyMode
import lazy.LazyValue

object E_2 {
    @JvmStatic
    fun <T> A(mode: LazyMode, initializer: () -> T): LazyValue<T> {
        val lazy = lazy(LazyThreadSafetyMode.valueOf(mode.name), initializer)
        return object : LazyValue<T>, Lazy<T> by lazy {}
    }
}
