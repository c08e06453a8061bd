package consentflow

import android.app.Activity
import consent.ConsentController

/** Lets the ad SDKs start; it may run twice (at once and after the update), but acts once. */
class ConsentReadyAction(private val controller: ConsentController, private val activity: Activity) : () -> Unit {
    override fun invoke() {
        controller.adsReady.compareAndSet(false, true)
    }
}
