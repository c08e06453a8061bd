// Stand-in for the Facebook SDK's crash shield handler (obfuscated name p9.a_2) over failureguard.FailureGuard:
// b = isObjectCrashing, a = handleThrowable.
package p9

import failureguard.FailureGuard

object a_2 {
    @JvmStatic
    fun b(o: Any): Boolean = FailureGuard.isBlocked(o)

    @JvmStatic
    fun a(o: Any, error: Throwable) = FailureGuard.report(o, error)
}
