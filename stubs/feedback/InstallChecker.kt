// Stand-in for Compose Material 3's SnackbarHostState (renamed feedback.InstallChecker): showMessage shows a
// message with a duration code; the host keeps the one shown.
package feedback

class InstallChecker {
    var currentMessage: String? = null
        private set

    suspend fun showMessage(message: String, duration: Int) {
        currentMessage = message
    }
}
