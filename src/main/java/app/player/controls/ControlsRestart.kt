package app.player.controls

import app.media.ui.MediaUiHelpers

/** The restart lambda of the player controls: composes them again with the same arguments. */
class ControlsRestart(
    private val onAction: (Any?) -> Unit, private val playIconRes: Int, private val shuffleOn: Boolean,
    private val loopMode: app.player.playback.LoopMode, private val changed: Int,
) : (R2.n, Int) -> Unit {
    override fun invoke(composer: R2.n, ignored: Int) =
        MediaUiHelpers.PlayerControls(onAction, playIconRes, shuffleOn, loopMode, composer, changed or 1)
}
