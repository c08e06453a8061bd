package app.dranonix.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.collections.PersistentItems
import app.media.ui.MediaUiHelpers
import app.music.state.PromptMode
import kotlinx.collections.immutable.ImmutableList
import saaz.models.Style

/** The prompt panel as the prompt screen calls it: MediaUiHelpers.ShowPromptPanel with this composer. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun ShowPromptPanel(
    prompt: String, mode: PromptMode, profaneWords: ImmutableList<String>, styles: ImmutableList<Style>, selectedStyle: Style,
    uploading: Boolean, onAction: (Any?) -> Unit,
) = MediaUiHelpers.ShowPromptPanel(
    prompt, mode, profaneWords as PersistentItems, styles as PersistentItems, selectedStyle, uploading, onAction,
    currentComposer as app.ui.runtime.UiComposer, 0,
)
