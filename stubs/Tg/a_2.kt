// Stand-in for Koin's ScopeRegistry (obfuscated name Tg.a_2): [d] is the root scope.
package Tg

import org.koin.core.Koin

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class a_2(koin: Koin) {
    @JvmField
    val d = Ug.a_2(koin.scopeRegistry.rootScope)
}
