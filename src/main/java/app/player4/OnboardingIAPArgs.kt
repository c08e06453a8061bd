/*
 * Carries the mood and style strings as a single value.
 */
package app.player4

data class OnboardingIAPArgs(
    val mood: String,
    val style: String
)
