package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.buttons.PrimaryButtonKt

/** The app's main button (app.buttons.PrimaryButtonKt) under the named arguments its callers pass. */
@Composable
fun PrimaryButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) =
    PrimaryButtonKt.PrimaryButton(modifier, text, false, false, onClick, currentComposer as app.ui.dispatch.Composer, 0, 0)
