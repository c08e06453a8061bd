/*
 * Action sent by the buy button, carrying the activity and the analytics sink.
 */
package app.onboarding.iap

import android.app.Activity
import analytics.Analytics

data class Buy(val context: Activity, val analytics: Analytics): OnboardingIAPAction
