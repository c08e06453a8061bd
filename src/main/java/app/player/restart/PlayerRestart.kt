package app.player.restart

import app.media.ui.MediaUiHelpers

/** The restart lambda of the player screen: composes it again with the same arguments. */
class PlayerRestart(private val state: app.player.ui.PlayerUiState, private val onAction: (Any?) -> Unit, private val changed: Int, private val kind: Int) :
    (R2.n, Int) -> Unit {
    override fun invoke(composer: R2.n, ignored: Int) = MediaUiHelpers.PlayerScreen(state, onAction, composer, changed or 1)
}
