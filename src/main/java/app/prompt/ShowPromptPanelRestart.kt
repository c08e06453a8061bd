package app.prompt

import app.media.ui.MediaUiHelpers
import app.music.state.PromptMode
import saaz.models.Style

/** The restart lambda of the prompt panel: composes it again with the same arguments. */
class ShowPromptPanelRestart(
    private val prompt: String, private val mode: PromptMode, private val profaneWords: app.collections.PersistentItems,
    private val styles: app.collections.PersistentItems, private val style: Style, private val extended: Boolean,
    private val onAction: (Any?) -> Unit, private val changed: Int,
) : (R2.n, Int) -> Unit {
    override fun invoke(composer: R2.n, ignored: Int) =
        MediaUiHelpers.ShowPromptPanel(prompt, mode, profaneWords, styles, style, extended, onAction, composer, changed or 1)
}
