package app.banner

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/** A message bar: the message and, if given, its action's label, which dismisses it. */
@Composable
fun MessageBanner(messageId: Int, actionLabel: String?, onDismiss: () -> Unit) {
    Row {
        Text(text = stringResource(messageId))
        if (actionLabel != null) Text(text = actionLabel, modifier = Modifier.clickable { onDismiss() })
    }
}
