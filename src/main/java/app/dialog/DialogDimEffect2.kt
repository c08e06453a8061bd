/*
 * Casts the given view parent to a dialog window provider and sets that window's dim amount to
 * 0.8.
 */
package app.dialog

import android.view.ViewParent
import androidx.compose.ui.window.DialogWindowProvider

class DialogDimEffect2 (
    private val dialogParent: ViewParent
        ) {

    suspend operator fun invoke(): Any? {
        return (dialogParent as DialogWindowProvider).window.setDimAmount(0.8f)
    }
}
