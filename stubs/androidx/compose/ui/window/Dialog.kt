// Stand-in for Compose UI's Dialog: its content shows in a view on top of the screen, whose
// parent gives the activity's window (so dim calls reach a real window; nothing shows dimmed).
package androidx.compose.ui.window

import android.app.Activity
import android.content.Context
import android.view.Window
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.asBlock
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalView

private class DialogLayout(context: Context) : FrameLayout(context), DialogWindowProvider, e4.r {
    override val window: Window get() = (context as Activity).window

    override fun getWindow_2(): Window = window
}

@Composable
fun Dialog(onDismissRequest: () -> Unit, content: @Composable () -> Unit) {
    val composer = currentComposer as R2.n
    val layout = DialogLayout(composer.context)
    val view = FrameLayout(composer.context)
    composer.overlay(layout) {
        composer.emit(view) { composer.provide(listOf(LocalView to view)) { asBlock(content)(composer, 0) } }
    }
}
