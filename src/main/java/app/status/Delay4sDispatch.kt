/*
 * Suspends four seconds, then runs the callback; cancellation during the wait skips it.
 */
package app.status

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

class Delay4sDispatch(private val callback: () -> Unit) {
  suspend operator fun invoke() {
    delay(4.seconds)
    callback()
  }
}
