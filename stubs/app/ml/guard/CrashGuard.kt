// Stand-in for the Facebook SDK's CrashShieldHandler under the renamed name app.ml.guard.CrashGuard: nothing is
// blocked, a caught failure is dropped.
package app.ml.guard

object CrashGuard {
    @JvmStatic
    fun isBlocked(target: Any?): Boolean = false

    @JvmStatic
    fun report(target: Any?, error: Throwable) {
    }
}
