package app.prompt

import app.media.ui.MediaUiHelpers

/** The restart lambda of the player's times (kind 8) and track header (kind 7). */
class ItemRestart(private val item: Any?, private val changed: Int, private val kind: Int) : (R2.n, Int) -> Unit {
    override fun invoke(composer: R2.n, ignored: Int) {
        if (kind == 8) {
            MediaUiHelpers.PlaybackTimes(item as app.player.ui.PlayerUiState, composer, changed or 1)
        } else {
            MediaUiHelpers.TrackHeader(item as saaz.models.Track, composer, changed or 1)
        }
    }
}
