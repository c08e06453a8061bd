/*
 * Suspends for timeout, then runs the callback; cancellation during the wait skips it.
 */
package app.status

import kotlinx.coroutines.delay

class DelayDefaultDispatch(private val callback: () -> Unit) {
  suspend operator fun invoke() {
    delay(timeout)
    callback()
  }
}
