/*
 * Adapts AppUpdateManager's members to the names its callers use, and each extension forwards
 * straight to one member of the receiver.
 */
package app.ui3

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.launch.UpdateAction
import app.result.AppUpdateManager
import kotlinx.coroutines.flow.Flow

/** AppUpdateManager under the names the splash gives it (AppUpdateOperations). */
internal suspend fun AppUpdateManager.updateType(): Int = getUpdateAvailability()

/**
 * As a getter, this returns readOnlyState on every read rather than a copy made once.
 */
internal val AppUpdateManager.installState: Flow<UpdateAction> get() = readOnlyState

internal val AppUpdateManager.appUpdateManager get() = playManager

/**
 * Hands the launcher on to checkForUpdate and returns whatever that suspend call returns.
 */
internal suspend fun AppUpdateManager.hasPendingIntent(launcher: ActivityResultLauncher<IntentSenderRequest>) = checkForUpdate(launcher)
