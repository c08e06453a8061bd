/*
 * An UpdateAction carrying the launcher used for an IntentSender request.
 */
package app.launch

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

data class UpdateApp(val launcher: ActivityResultLauncher<IntentSenderRequest>): UpdateAction {

}
