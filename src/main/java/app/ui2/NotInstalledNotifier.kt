/*
 * Suspends while the install checker shows the not-installed message with argument 1.
 */
package app.ui2

import feedback.InstallChecker

internal class NotInstalledNotifier(
    private val installChecker: InstallChecker,
) {
    suspend fun notify() {
        installChecker.showMessage("App not installed.", 1)
    }

}
