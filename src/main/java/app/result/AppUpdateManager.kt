/*
 * Checks the Play store for an app update and publishes each stage as an UpdateState through a
 * state flow. checkForUpdate resets the state, waits half a second, registers an install listener,
 * reads update info, then launches the update flow only when an update is available and the update
 * type chosen from fetchForceUpdateVersion is allowed. Any exception during the check ends in a
 * Failed state.
 */
package app.result

import app.content.PurchaseCallback
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.tasks.await

class AppUpdateManager(
    context: Context,
    val manager: PurchaseCallback
) {

    val playManager = AppUpdateManagerFactory.create(context)
    val state = MutableStateFlow<UpdateState>(UpdateStates)
    val readOnlyState: StateFlow<UpdateState> = state.asStateFlow()

    suspend fun checkForUpdate(launcher: ActivityResultLauncher<IntentSenderRequest>) {
        setState(UpdateStates)
        delay(500L)
        // A new listener is registered on every call.
        playManager.registerListener(InstallStateListener(this))
        runCatching {
            val info = playManager.appUpdateInfo.await()
            val isLessVer = info.updateAvailability() ==
                    UpdateAvailability.UPDATE_AVAILABLE
            // ValueHolder marks an available update and LocationSource marks none.
            setState(if (isLessVer) ValueHolder else LocationSource)
            val isSupport = hasPendingIntent(info)
            // Calls getUpdateAvailability again, so fetchForceUpdateVersion runs twice per check.
            val options = AppUpdateOptions.defaultOptions(getUpdateAvailability())
            if (isLessVer && isSupport) {
                playManager.startUpdateFlowForResult(info, launcher, options)
            }
        }.getOrElse {
            val message = "Something went wrong, update check failed!"
            setState(Failed(message))
        }
    }

    suspend fun hasPendingIntent(info: AppUpdateInfo): Boolean {
        val version = getUpdateAvailability()
        val isLessVer = when (version) {
            -1 -> {
                setState(Failed(error = "Check for update failed!"))
                true
            }
            // In Play Core FLEXIBLE is 0 and IMMEDIATE is 1, so a version of 79 asks for a
            // flexible update and 80 for an immediate one.
            AppUpdateType.FLEXIBLE -> {
                info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            }
            AppUpdateType.IMMEDIATE -> {
                info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            }
            else -> {
                setState(LocationSource)
                false
            }
        }
        return isLessVer
    }

    /**
     * Retries compareAndSet until it succeeds, so under concurrent calls one of the new states
     * ends up as the value.
     */
    fun setState(newState: UpdateState) {
        do {
            val old = state.value
            if (state.compareAndSet(old, newState)) {
                break
            }
        } while (true)
    }

    /**
     * Returns 0 below 80, 1 from 80 up, and -1 if the fetch or the toLong conversion throws.
     */
    suspend fun getUpdateAvailability(): Int {
        return runCatching {
            val currentVersion = manager.fetchForceUpdateVersion().toLong()
            if (currentVersion < 80L) 0 else 1
        }.getOrElse { -1 }
    }
}
