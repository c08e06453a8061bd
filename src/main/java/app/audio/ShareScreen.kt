/*
 * Supplies the scaffold content for the share screen. It takes the scaffold's padding, fills the
 * space inside that padding, reads the current ShareState from the holder and forwards everything
 * to the share content. A remembered onAction reference is passed along with them. The launcher,
 * download controller, view model and state holder all come from the caller, so they are the same
 * instances the caller's effects use.
 */
package app.audio

import functions.Consumer
import functions.ContentSlot
import layout.PaddingValues
import material.DownloadController
import saaz.models.Track
import navigation.NavigationCallback
import app.ui.dispatch.Composer2
import app.ui.dispatch.CompositionEmpty
import app.ui.dispatch.MutableStateHolder
import share.ShareLauncher
import ui.EmptyModifier
import app.util4.AbstractValueDecoder

class ShareScreen(
    val onNavigate: NavigationCallback,
    val track: Track,
    val shareLauncher: ShareLauncher,
    val downloadController: DownloadController,
    val viewModel: AudioPlayerViewModel,
    val state: MutableStateHolder<*>,
) : ContentSlot {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val padding = p1 as PaddingValues
        val composer = p2 as Composer2
        val changed = (p3 as Number).toInt()
        // Merge the padding's change state into the incoming change flags
        val dirty = if ((changed and 0x6) == 0) {
            // When bits 1 and 2 are both clear, the padding itself is checked: changed padding
            // adds 4 and unchanged padding adds 2. For example, changed 0 with unchanged padding
            // gives 2.
            changed or (if (composer.changed(padding)) 0x4 else 0x2)
        } else {
            changed
        }
        // Skipping needs bit 1 and bit 4 set with bit 0 clear. For example, 0x12 skips, while 0x14
        // gives 0x10 and recomposes.
        if ((dirty and 0x13) == 0x12 && composer.getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val main = androidx.compose.foundation.layout.a_2.g(
                androidx.compose.foundation.layout.c_2.c(EmptyModifier.INSTANCE, 1f), padding)
            val capturedState = state.getValue() as ShareState
            composer.startReplaceGroup(5004770)
            val viewModel = this.viewModel
            val i = composer.changedInstance(viewModel)
            var recomposerThis = composer.rememberedValue()
            if (i || recomposerThis === CompositionEmpty.EMPTY) {
                // The reference to the view model's onAction is rebuilt only when the view model
                // instance changes.
                recomposerThis = ActionReference(1, viewModel, AudioPlayerViewModel::class.java, "onAction",
                    "onAction(Lai/prinolix/saaz/ui/screens/share/ShareAction;)V", 0, 0)
                composer.updateRememberedValue(recomposerThis)
            }
            composer.end(false)
            AbstractValueDecoder.ShareContent(main, onNavigate, track, capturedState,
                shareLauncher, downloadController, recomposerThis as Consumer, composer, 0x38000)
        }
        return Unit
    }
}
