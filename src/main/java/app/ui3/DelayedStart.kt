/*
 * Delegates start straight to the view model's collectInstallStates and suspends for as long as
 * that call does.
 */
package app.ui3

class DelayedStart(private val host: UpdateViewModel) {

    suspend fun start() {

        host.collectInstallStates()
    }
}
