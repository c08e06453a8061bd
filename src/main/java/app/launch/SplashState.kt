/*
 * Immutable splash outcome: whether to navigate, an optional snackbar message, and onboarding.
 */
package app.launch

data class SplashState(
    val navigate: Boolean,
    val snackBarMessage: String?,
    val showOnboarding: Boolean
)
