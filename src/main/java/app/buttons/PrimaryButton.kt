/*
 * Draws the main button. While loading it is disabled and shows a spinner instead of its text.
 */
package app.buttons

import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.asBlock
import app.ui.dispatch.Composer

/** The app's main button: its text (if any) and its handler. */
object PrimaryButtonKt {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun PrimaryButton(modifier: d3.r, text: String?, loading: Boolean, disabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        // Enabled only when it is neither disabled nor loading. If it is not loading and text is
        // null, the button has no content.
        val body: @Composable () -> Unit = { Button(onClick = onClick, enabled = !disabled && !loading) { if (loading) CircularProgressIndicator() else if (text != null) Text(text) } }
        // Runs the body on the given composer with change flags 0.
        asBlock(body)(composer, 0)
    }
}
