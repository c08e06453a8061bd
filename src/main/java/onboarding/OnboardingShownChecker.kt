/*
 * Reports whether onboarding should be shown by reading the "show_onboarding" boolean, which
 * OnboardingFlagInitializer sets to false. Until that flag is saved, the read fails and the result
 * is true.
 */
package onboarding

import app.flow.BooleanToStringFunction
import app.flow.ToBooleanFunction
import result.Failure
import result.Success
import retrieval.retrieve
import settings.Preferences
import storage.PreferenceStore

class OnboardingShownChecker(private val preferences: Preferences) : AppConfig {
    override suspend fun invoke(): Boolean {
        return when (val result = PreferenceStore(preferences, BooleanToStringFunction, ToBooleanFunction).retrieve("show_onboarding")) {
            is Success -> result.data
            // Nothing readable stored: onboarding is shown
            is Failure -> true
        }
    }
}
