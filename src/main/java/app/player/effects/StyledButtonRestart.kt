/*
 * Holds StyledButton's arguments so that composition can call it again with them unchanged.
 */
package app.player.effects

import app.media.ui.MediaUiHelpers

/** The restart lambda of StyledButton: composes it again with the same arguments. */
class StyledButtonRestart(
    private val text: String, private val style: app.ui.text.TextSpec, private val modifier: d3.r, private val iconRes: Int?,
    private val background: Long, private val content: Long, private val border: app.ui.foundation.BorderSpec?,
    private val onClick: () -> Unit, private val changed: Int,
) : (R2.n, Int) -> Unit {
    /**
     * The second argument is ignored, and changed or 1 sets the lowest bit of the stored flags on
     * each restart.
     */
    override fun invoke(composer: R2.n, ignored: Int) =
        MediaUiHelpers.StyledButton(text, style, modifier, iconRes, background, content, border, onClick, composer, changed or 1)
}
