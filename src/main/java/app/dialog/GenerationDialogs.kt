/*
 * Provides the generation-related dialogs: two styled messages built once when the file loads, and
 * composable helpers that wrap content composables in a Compose Dialog or in Backdrop. The confirm
 * and message helpers route dismissal to a caller callback, wrapped in a lambda remembered per
 * callback so it keeps its identity across recompositions until that callback changes.
 */
package app.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.backdrop.Backdrop
import app.image.ImageSource
import app.image.ResourceImageSource

/**
 * Each message holds a single span whose style is written out in full, so changing the style of
 * one message leaves the other unchanged.
 */
val limitReachedMessage = buildAnnotatedString {
    withStyle(
        SpanStyle(
            fontSize = 14.sp,
            // Font resource id
            fontFamily = FontFamily(Font(2131296257)),
            fontWeight = FontWeight(500)
        )
    ) {
        append("You have used all free generations for today.\nCome back tomorrow or upgrade to PRO for Ad free generations ")
    }
}
val comeBackMessage = buildAnnotatedString {
    withStyle(
        SpanStyle(
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(2131296257)),
            fontWeight = FontWeight(500)
        )
    ) {
        append("Comeback tomorrow to generate more songs")
    }
}

@Composable
fun showConfirmDialog(
    title: Int,
    icon: ImageSource?,
    message: Int,
    positiveText: Int? = null,
    negativeText: Int? = null,
    positiveIcon: Int? = null,
    showIcon: Boolean = true,
    onPositiveAction: () -> Unit,
    onNegativeAction: () -> Unit
) {
    // Dismissing the dialog counts as the negative action.
    Dialog(onDismissRequest = remember(onNegativeAction) { { onNegativeAction() } }) {
        // Arguments are passed by position, so their order must follow FeedbackDialogContent's
        // parameter list; several of them are Int ids, so a swap could still compile.
        FeedbackDialogContent(showIcon, onNegativeAction, positiveIcon, title, icon, message, negativeText, onPositiveAction, positiveText)
    }
}


@Composable
fun showMessageDialog(
    title: String?,
    message: String?,
    buttonText: String?,
    onDismiss: () -> Unit,
    onPositiveAction: () -> Unit
) {
    Dialog(onDismissRequest = remember(onDismiss) { { onDismiss() } }) {
        MessageDialogContent(onDismiss, title, message, buttonText, onPositiveAction)
    }
}

@Composable
fun showDismissableDialog(onDismiss: () -> Unit) {
    // Unlike the other helpers, content goes through Backdrop rather than a Dialog, and onDismiss
    // is only handed to the content.
    Backdrop.show {
        DismissableDialogContent(onDismiss)
    }
}

/**
 * The negative action is a remembered empty lambda, so dismissing runs nothing, and the dismiss
 * lambda in showConfirmDialog is not rebuilt on recomposition.
 */
@Composable
fun showTryAgainDialog(onTryAgain: () -> Unit) {
    // Raw resource ids of the dialog's texts.
    showConfirmDialog(
        title = 2131952172,
        icon = ResourceImageSource(2131952171),
        message = 2131952309,
        positiveText = 2131952176,
        onPositiveAction = onTryAgain,
        onNegativeAction = remember { {} }
    )
}
