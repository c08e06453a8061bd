package consent

import android.content.Context
import com.google.android.ump.ConsentRequestParameters
import consentinfo.ConsentInfoClient

/**
 * The app-wide consent state, a Koin single. Consent is asked on every start; the request does
 * not tag the user as under the age of consent.
 */
class ConsentManager(context: Context) {
    @JvmField
    val controller = ConsentController(
        skipConsent = { false },
        requestConfig = ConsentInfoClient.Config(
            context,
            ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build(),
        ),
    )
}
