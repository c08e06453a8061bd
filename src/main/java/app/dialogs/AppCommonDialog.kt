package app.dialogs

import androidx.compose.runtime.Composable
import app.common.TextResource
import app.dialog.showConfirmDialog
import app.image.ResourceImageSource

/** The app's common confirm dialog: a title, a message, a confirm and (when given) a dismiss button,
 *  without an icon. Dismissing it counts as the dismiss button. */
@Composable
fun AppCommonDialog(
    title: Int,
    desc: TextResource,
    confirm: Int,
    dismiss: Int?,
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
) = showConfirmDialog(
    // As showTryAgainDialog passes them: the text under the title (icon), the main button's label
    // (message, onPositiveAction) and the second button's (positiveText, onNegativeAction).
    title = title, icon = ResourceImageSource(desc.id), message = confirm, positiveText = dismiss, showIcon = false,
    onPositiveAction = onConfirmation, onNegativeAction = onDismissRequest,
)
