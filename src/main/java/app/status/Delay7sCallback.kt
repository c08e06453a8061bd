/*
 * Suspends seven seconds, then runs the callback; cancellation during the wait skips it.
 */
package app.status

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

class Delay7sCallback(private val callback: () -> Unit) {
  suspend operator fun invoke() {
    delay(7.seconds)
    callback()
  }
}
