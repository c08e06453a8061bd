// Stand-in for Compose's updateChangedFlags under the renamed name the restart lambdas call.
package app.ui.dispatch

object RecomposeFlags {
    @JvmStatic
    fun update(flags: Int): Int = flags
}
