// For kotlin.time's DurationUnit (the real enum): [a] is its java.util.concurrent.TimeUnit.
package If

import java.util.concurrent.TimeUnit
import kotlin.time.toTimeUnit

val kotlin.time.DurationUnit.a: TimeUnit get() = toTimeUnit()
