package app.screen

import app.media.ui.MediaUiHelpers

/** The restart lambda of the create screen: composes it again with the same arguments. */
class ScreenRestart(private val model: app.create.CreateViewModel?, private val navigator: bd.a_2, private val changed: Int, private val kind: Int) :
    (R2.n, Int) -> Unit {
    override fun invoke(composer: R2.n, ignored: Int) = MediaUiHelpers.CreateScreen(model, navigator, composer, changed or 1)
}
