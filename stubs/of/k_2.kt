// Stand-in for kotlin's EmptyCoroutineContext under an obfuscated name (of.k_2): [a] is the instance.
package of

import kotlin.coroutines.EmptyCoroutineContext

object k_2 {
    @JvmField
    val a = EmptyCoroutineContext
}
