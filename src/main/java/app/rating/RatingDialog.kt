package app.rating

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import app.dialog.SongRatingDialogContent

/** The rating dialog before a generation: the rating body of SongRatingDialogContent in a Dialog. */
@Composable
fun RatingDialog(show: Boolean, onSubmit: () -> Unit, onDismiss: () -> Unit) {
    if (!show) return
    val rating = remember { mutableIntStateOf(5) }
    val enabled = remember { mutableStateOf(true) }
    Dialog(onDismissRequest = onDismiss) {
        SongRatingDialogContent(onDismiss, rating, enabled, { _: Int -> onSubmit() }, 0).Content()
    }
}
