package consentinfo

import com.google.android.ump.FormError
import com.google.android.ump.OnConsentInfoUpdateFailureListener

/** A failed consent update goes to the error action. */
class UpdateFailureListener(private val errorAction: (FormError) -> Unit) : OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateFailure(error: FormError) = errorAction(error)
}
