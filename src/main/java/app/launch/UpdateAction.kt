package app.launch

/**
 * States of an in-app update, and the request to start one (UpdateApp).
 */
sealed interface UpdateAction {
    data object UpToDate : UpdateAction

    data object InProgress : UpdateAction

    data object Canceled : UpdateAction

    data object Downloaded : UpdateAction

    data class Failed(val message: String?) : UpdateAction
}
