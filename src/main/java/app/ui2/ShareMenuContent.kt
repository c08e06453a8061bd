package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import share.menu.ShareMenuUtils

/** The share screen's content (its own, AbstractValueDecoder.ShareContent, is not in the tree):
 *  the song's name and the share menu's items, each a button that runs [onItem] (ShareActionHandler). */
object ShareMenuContent {
    @Composable
    fun ShareMenu(title: String?, onItem: ShareActionHandler) {
        Column {
            if (title != null) Text(title)
            for (item in ShareMenuUtils.background) Button(onClick = { onItem(item) }) { Text(item.title) }
        }
    }
}
