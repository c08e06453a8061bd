/*
 * Holds a mood string and a style string as one immutable value.
 */
package app.onboarding.iap

data class OnboardingIAPArgs(val mood: String, val style: String)
