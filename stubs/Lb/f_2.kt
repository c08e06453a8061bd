// Stand-in for Koin's Koin object (obfuscated name Lb.f_2), over the real koin-core one:
// [a] is its scope registry and [c] its logger.
package Lb

import org.koin.core.Koin

class f_2(val koin: Koin) {
    @JvmField
    val a: Any = Tg.a_2(koin)

    @JvmField
    val c: Any = cc.c_2(koin)
}
