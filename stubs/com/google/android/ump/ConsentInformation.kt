// Stand-in for Google's UMP consent SDK: no consent server here, so an update answers "not required"
// (as outside the EEA) when the device is online and fails when it is offline; the answer is kept.
package com.google.android.ump

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper

class ConsentRequestParameters private constructor(val underAgeOfConsent: Boolean) {
    class Builder {
        private var underAge = false
        fun setTagForUnderAgeOfConsent(underAge: Boolean) = apply { this.underAge = underAge }
        fun build() = ConsentRequestParameters(underAge)
    }
}

class FormError(val errorCode: Int, val message: String)

fun interface OnConsentInfoUpdateSuccessListener {
    fun onConsentInfoUpdateSuccess()
}

fun interface OnConsentInfoUpdateFailureListener {
    fun onConsentInfoUpdateFailure(error: FormError)
}

fun interface OnConsentFormDismissedListener {
    fun onConsentFormDismissed(error: FormError?)
}

class ConsentInformation internal constructor(private val context: Context) {
    private val prefs = context.getSharedPreferences("ump_consent", Context.MODE_PRIVATE)

    val consentStatus: Int
        get() = prefs.getInt("status", UNKNOWN)

    fun canRequestAds(): Boolean = consentStatus == NOT_REQUIRED || consentStatus == OBTAINED

    fun requestConsentInfoUpdate(
        activity: Activity,
        parameters: ConsentRequestParameters,
        success: OnConsentInfoUpdateSuccessListener,
        failure: OnConsentInfoUpdateFailureListener,
    ) {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val online = connectivity?.activeNetworkInfo?.isConnected == true
        Handler(Looper.getMainLooper()).post {
            if (online) {
                prefs.edit().putInt("status", NOT_REQUIRED).apply()
                success.onConsentInfoUpdateSuccess()
            } else {
                failure.onConsentInfoUpdateFailure(FormError(INTERNAL_ERROR, "Error making request."))
            }
        }
    }

    companion object {
        const val UNKNOWN = 0
        const val NOT_REQUIRED = 1
        const val REQUIRED = 2
        const val OBTAINED = 3
        const val INTERNAL_ERROR = 1
    }
}

object UserMessagingPlatform {
    @JvmStatic
    fun getConsentInformation(context: Context) = ConsentInformation(context.applicationContext)

    /** No form is ever required here, so the listener is told at once that nothing was shown. */
    @JvmStatic
    fun loadAndShowConsentFormIfRequired(activity: Activity, listener: OnConsentFormDismissedListener) {
        listener.onConsentFormDismissed(null)
    }
}
