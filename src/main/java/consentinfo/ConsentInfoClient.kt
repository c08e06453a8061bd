package consentinfo

import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/** The UMP consent information of the app, with the parameters that its updates are sent with. */
class ConsentInfoClient(config: Config) {
    @JvmField
    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(config.context)

    @JvmField
    val requestParameters: ConsentRequestParameters = config.parameters

    data class Config(val context: Context, val parameters: ConsentRequestParameters)
}
