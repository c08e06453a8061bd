// Stand-in for the suspend block of Compose's produceState (obfuscated name R2.n0_2).
package R2

import kotlinx.coroutines.CoroutineScope

typealias n0_2 = suspend (CoroutineScope, S_2) -> Unit
