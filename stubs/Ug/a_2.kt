// Stand-in for Koin's Scope (obfuscated name Ug.a_2), over the real koin-core scope.
package Ug

import org.koin.core.scope.Scope

class a_2(val scope: Scope)
