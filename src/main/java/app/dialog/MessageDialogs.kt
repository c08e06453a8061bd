/*
 * Lays out two dialog bodies as padded columns. The message dialog shows an optional title,
 * message and button. The notice shows the text of comeBackMessage. Both start with a clickable
 * icon that calls onDismiss.
 */
package app.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** A message dialog's body: close icon (onDismiss), title, message and one button (onPositiveAction). */
@Composable
fun MessageDialogContent(onDismiss: () -> Unit, title: String?, message: String?, buttonText: String?, onPositiveAction: () -> Unit) {
    // The 24dp padding surrounds every child, the icon included.
    Column(modifier = Modifier.padding(24.dp)) {
        // Only the icon, not the column, reacts to taps, and its content description is empty.
        Icon(painterResource(2131231122), "", Modifier.clickable { onDismiss() })
        if (title != null) Text(text = title)
        if (message != null) Text(text = message)
        // Without buttonText no button is drawn, so onPositiveAction can never fire.
        if (buttonText != null) {
            DialogButton(
                text = buttonText, style = MaterialTheme.typography.bodyMedium, modifier = Modifier,
                containerColor = MaterialTheme.colorScheme.surface, contentColor = MaterialTheme.colorScheme.onSurface,
                onClick = onPositiveAction,
            )
        }
    }
}

/** The daily-limit notice: the come-back message with a close icon (onDismiss). */
@Composable
fun DismissableDialogContent(onDismiss: () -> Unit) {
    Column(modifier = Modifier.padding(24.dp)) {
        // Tapping the icon is the only dismissal this body offers.
        Icon(painterResource(2131231122), "", Modifier.clickable { onDismiss() })
        Text(text = comeBackMessage.text)
    }
}
