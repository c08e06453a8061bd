package listeners

import android.app.Activity
import com.google.android.ump.OnConsentInfoUpdateSuccessListener
import com.google.android.ump.UserMessagingPlatform
import consentinfo.ConsentInfoClient

/**
 * After a successful update the consent form is shown when it is required; once it is done, and
 * if ads may then be requested, the ready action runs.
 */
class UpdateSuccessListener(
    private val kind: Int,
    private val client: ConsentInfoClient,
    private val activity: Activity,
    private val readyAction: () -> Unit,
) : OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) {
            if (client.consentInformation.canRequestAds()) readyAction()
        }
    }
}
