/*
 * Wraps a composable title bar in a composer-and-flags signature: a row holding the title text,
 * where a tap on the title calls onBack.
 */
package app.toolbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.asBlock
import androidx.compose.ui.Modifier
import app.ui.dispatch.Composer

/** A title bar: the title; a tap on it goes back. */
object Toolbars {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun TitleBar(modifier: d3.r, title: String, onBack: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        // The click modifier sits on the Text alone, so only the title's own bounds respond to
        // taps, not the whole row.
        val body: @Composable () -> Unit = { Row { Text(title, modifier = Modifier.clickable(onClick = onBack)) } }
        asBlock(body)(composer, 0)
    }
}
