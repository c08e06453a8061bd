// Stand-in for kotlin.time's DurationUnit (obfuscated name If.c_2): the real enum; [a] is its
// java.util.concurrent.TimeUnit.
package If

import java.util.concurrent.TimeUnit
import kotlin.time.toTimeUnit

typealias c_2 = kotlin.time.DurationUnit

val c_2.a: TimeUnit get() = toTimeUnit()
