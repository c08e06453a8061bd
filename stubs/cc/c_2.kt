// Stand-in for Koin's Logger (obfuscated name cc.c_2), over the real koin-core logger:
// [b] is its level, and [r] logs a message at a level.
package cc

import org.koin.core.Koin
import org.koin.core.logger.Level

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class c_2(private val koin: Koin) {
    val b: Pg.a_2
        get() = Pg.a_2.valueOf(koin.logger.level.name)

    fun r(level: Pg.a_2, message: String) {
        koin.logger.log(Level.valueOf(level.name), message)
    }
}
