/*
 * Repeatedly adds a random step in [0.5, 10) to progress, pausing delayMs after each step, until
 * progress.h() reaches 100; the sum is never capped.
 */
package app.ui2

import R2.y0_2
import kotlin.random.Random
import kotlinx.coroutines.delay

class ProgressJitterLoop(
    private val delayMs: Long,
    private val progress: y0_2,
) {
    suspend fun run() {
        while (progress.h() < 100.0f) {
            val before = progress.h()
            val jitter = Random.nextDouble(0.5, 10.0)
            val next = before + jitter.toFloat()
            progress.i(next)
            delay(delayMs)
        }
    }
}
