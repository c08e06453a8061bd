package app.launch

/**
 * States of an in-app update, and the request to start one (UpdateApp).
 */
sealed interface UpdateAction {
    /** The check has not answered yet. */
    data object Checking : UpdateAction

    /** Play offers an update. */
    data object Available : UpdateAction

    data object UpToDate : UpdateAction

    data object InProgress : UpdateAction

    data object Canceled : UpdateAction

    data object Downloaded : UpdateAction

    /** The check or the update failed (app.result.Failed). */
    abstract class Failed(val message: String?) : UpdateAction
}

/** What the splash screen sends its ViewModel. */
typealias SplashEvent = UpdateAction

/** The splash screen's state: whether the app may go on, the snackbar's message and the first-run route. */
data class SplashPayload(val isReady: Boolean, val snackBarMessage: String?, val showOnboarding: Boolean)
