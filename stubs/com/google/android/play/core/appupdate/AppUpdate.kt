// Stand-in for Play Core in-app updates (AppUpdateManagerFactory, AppUpdateManager, AppUpdateInfo,
// AppUpdateOptions): there is no Play Store here, so no update is ever available.
package com.google.android.play.core.appupdate

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.UpdateAvailability

object AppUpdateManagerFactory {
    @JvmStatic
    fun create(context: Context): AppUpdateManager = AppUpdateManager()
}

class AppUpdateManager internal constructor() {
    val appUpdateInfo: Task<AppUpdateInfo> get() = Tasks.forResult(AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE))

    /** No install ever runs, so the listener never gets a state. */
    fun registerListener(listener: InstallStateUpdatedListener) {}

    /** There is never an update to start, so no flow starts. */
    fun startUpdateFlowForResult(info: AppUpdateInfo, launcher: ActivityResultLauncher<IntentSenderRequest>, options: AppUpdateOptions): Boolean = false

    /** Nothing was downloaded, so there is nothing to install. */
    fun completeUpdate(): Task<Void?> = Tasks.forResult(null)
}

class AppUpdateInfo(private val availability: Int) {
    fun updateAvailability(): Int = availability

    fun isUpdateTypeAllowed(type: Int): Boolean = availability == UpdateAvailability.UPDATE_AVAILABLE
}

class AppUpdateOptions private constructor(val appUpdateType: Int) {
    companion object {
        @JvmStatic
        fun defaultOptions(type: Int) = AppUpdateOptions(type)
    }
}
