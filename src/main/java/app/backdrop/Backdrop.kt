package app.backdrop

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex

/** Hosts content over the whole screen, without a dialog window. */
object Backdrop {
    @Composable
    fun show(content: @Composable () -> Unit) {
        Box(modifier = Modifier.fillMaxSize().zIndex(1f)) { content() }
    }
}
