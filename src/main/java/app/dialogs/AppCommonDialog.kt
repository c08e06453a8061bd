package app.dialogs

import androidx.compose.runtime.Composable
import app.common.TextResource
import app.dialog.showConfirmDialog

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
    title = title, icon = null, message = desc.id, positiveText = confirm, negativeText = dismiss, showIcon = false,
    onPositiveAction = onConfirmation, onNegativeAction = onDismissRequest,
)
