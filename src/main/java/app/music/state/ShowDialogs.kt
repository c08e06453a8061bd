package app.music.state

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ai.prinolix.musicly.R
import app.dialog.showDismissableDialog
import app.dialog.showMessageDialog
import app.dialog.showTryAgainDialog

/**
 * The prompt screen's dialogs: a refused request (try again), the daily limit, not enough credits; each
 * dismissal sends its Dismiss action. A submitted song ([submitted]) shows no dialog of its own.
 */
@Composable
fun ShowDialogs(error: Boolean, dailyLimit: Boolean, notEnoughCredits: InfoDialog?, submitted: Boolean, onAction: (Any?) -> Unit) {
    if (error) showTryAgainDialog { onAction(DismissError) }
    if (dailyLimit) showDismissableDialog { onAction(DismissLimitReached) }
    if (notEnoughCredits != null) {
        showMessageDialog(stringResource(R.string.out_credit), stringResource(R.string.out_credit_msg), null,
            { onAction(DismissNotEnoughCredits) }, { onAction(DismissNotEnoughCredits) })
    }
}
