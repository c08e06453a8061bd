package app.audio

import app.media.ui.MediaUiHelpers
import app.music.state.PromptMode

/** The restart lambda of the Create button bar: composes it again with the same arguments. */
class ButtonBarRestart(
    private val mode: PromptMode, private val changed: Int, private val onCreate: () -> Unit, private val onSecondary: () -> Unit,
    private val kind: Int,
) : (R2.n, Int) -> Unit {
    override fun invoke(composer: R2.n, ignored: Int) =
        MediaUiHelpers.CreateButtonBar(mode, onCreate, onSecondary, composer, changed or 1)
}
