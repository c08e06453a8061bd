/*
 * Returns a suspend lambda that calls h(1) on the receiving t_2.
 */
package app.net

import io.ktor.utils.io.t_2
import kotlinx.coroutines.CoroutineScope

fun t_2.readChannelSuspend(): suspend CoroutineScope.() -> Any? = {
    this@readChannelSuspend.h(1)
}
