package consentflow

import android.app.Activity
import android.util.Log
import com.google.android.ump.FormError
import consent.ConsentController

/** Kind 0 logs a failed consent update; the ad SDKs stay off until a later start succeeds. */
class ConsentErrorAction(
    private val kind: Int,
    private val controller: ConsentController,
    private val activity: Activity,
) : (FormError) -> Unit {
    override fun invoke(error: FormError) {
        Log.w("ConsentManager", "${error.errorCode}: ${error.message}")
    }
}
