/*
 * Marks onboarding as done by saving false under "show_onboarding", the flag
 * OnboardingShownChecker reads back with the same converters.
 */
package onboarding

import app.flow.BooleanToStringFunction
import app.flow.ToBooleanFunction
import persistence.save
import settings.Preferences
import storage.PreferenceStore

class OnboardingFlagInitializer(private val preferences: Preferences) : FlagInitializer {
    override suspend fun invoke() {
        PreferenceStore(preferences, BooleanToStringFunction, ToBooleanFunction).save("show_onboarding", false)
    }
}
