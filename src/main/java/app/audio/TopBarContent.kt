/*
 * Draws a top bar with a back icon button and a fixed "Language" title, as a lambda that takes a
 * composer and change flags so the bar can be composed again on restart.
 */
package app.audio

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.asBlock
import androidx.compose.ui.res.painterResource
import navigation.NavigationCallback

/** The language screen's top bar (kind 3): back, and the screen's title. */
class TopBarContent(private val onNavigate: NavigationCallback, private val kind: Int) : (R2.n, Int) -> Unit {
    override fun invoke(composer: R2.n, changed: Int) {
        val bar: @Composable () -> Unit = {
            Row {
                IconButton(onClick = { onNavigate.b() }) { Icon(painterResource(android.R.drawable.ic_menu_revert), "Back") }
                Text("Language")
            }
        }
        // The bar is wrapped with asBlock and run against the given composer with change flags 0.
        asBlock(bar)(composer, 0)
    }
}
