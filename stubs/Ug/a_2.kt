// Stand-in for Koin's Scope (obfuscated name Ug.a_2), over the real koin-core scope.
package Ug

import org.koin.core.scope.Scope

class a_2(val scope: Scope) {
    /** get: the instance of [type] that the scope makes. */
    fun resolve(qualifier: org.koin.core.qualifier.Qualifier?, parameters: Function0<*>?, type: kotlin.reflect.KClass<*>): Any =
        @Suppress("UNCHECKED_CAST")
        scope.get(type, qualifier, parameters as (() -> org.koin.core.parameter.ParametersHolder)?)
}
