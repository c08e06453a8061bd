package player

/** What the welcome screen's song carousel shows: nothing until the songs are loaded, then the Content. */
sealed interface PlayerUiState

data object PlayerEmpty : PlayerUiState

/** What the carousel asks of its view model. */
sealed interface PlayerAction {
    data object Toggle : PlayerAction

    data class PlayAt(val index: Int) : PlayerAction

    data object Next : PlayerAction

    data object Previous : PlayerAction

    data object Pause : PlayerAction

    data object Reload : PlayerAction

    data object Ignored : PlayerAction
}
