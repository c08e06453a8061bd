/*
 * Restart lambda for the now-playing card: it keeps the card's arguments and draws it again with
 * the composer it is given.
 */
package nowplaying

import app.ui.dispatch.Composer2
import app.util7.AppHelpers
import androidx.compose.ui.Modifier

/** Runs the now-playing card again with the same arguments. */
class PlayerCardRestart(
    private val modifier: Modifier,
    private val songTitle: String,
    private val songThumb: String,
    private val genre: String,
    private val isPlaying: Boolean,
    private val onPlayPause: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer2, Int) -> Unit {
    /**
     * The stored flags go out with their lowest bit set, so 4 becomes 5; the force argument is not
     * read.
     */
    override fun invoke(composer: Composer2, force: Int) =
        AppHelpers.nowPlayingCard(modifier, songTitle, songThumb, genre, isPlaying, onPlayPause, composer, changed or 1)
}
