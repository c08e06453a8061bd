/*
 * Suspends the calling coroutine for four seconds, then invokes the callback once.
 */
package app.browse

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

class DelayedCallback(private val callback: () -> Unit) {
    suspend fun run() {
        val waitTime = 4.seconds
        delay(waitTime)
        callback.invoke()

    }
}
