package app.launcher

import kotlin.random.Random

/**
 * nextInt's bound is exclusive: 2147418111 + 65536 = Int.MAX_VALUE, so the sum never overflows.
 */
object LimitProvider : () -> Int {
  // Random value in the range [65536, Int.MAX_VALUE]
  override fun invoke(): Int = Random.nextInt(2147418112) + 65536
}
