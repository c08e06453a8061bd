package app.result

import app.content.PurchaseCallback
import app.launch.UpdateAction
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

/** The states of an in-app update under the names AppUpdateManager gives them. */
typealias UpdateState = UpdateAction
typealias UpdateStates = UpdateAction.Checking
typealias ValueHolder = UpdateAction.Available
typealias LocationSource = UpdateAction.UpToDate

/** Sets [manager]'s state from the states of a running install. */
class InstallStateListener(private val manager: AppUpdateManager) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        when (state.installStatus()) {
            InstallStatus.PENDING, InstallStatus.DOWNLOADING, InstallStatus.INSTALLING -> manager.setState(UpdateAction.InProgress)
            InstallStatus.DOWNLOADED -> manager.setState(UpdateAction.Downloaded)
            InstallStatus.INSTALLED -> manager.setState(UpdateAction.UpToDate)
            InstallStatus.CANCELED -> manager.setState(UpdateAction.Canceled)
            InstallStatus.FAILED -> manager.setState(Failed("Update failed!"))
        }
    }
}

/** The remote force-update version (app.content.ForceUpdateVersion). */
suspend fun PurchaseCallback.fetchForceUpdateVersion(): Int = invoke()
