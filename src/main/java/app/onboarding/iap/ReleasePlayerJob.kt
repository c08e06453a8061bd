/*
 * Calls initOnboardingFlag on the session, then releases the shared player, printing any release
 * error instead of rethrowing it.
 */
package app.onboarding.iap

class ReleasePlayerJob(private val viewModel: OnboardingIapViewModel) {

    suspend operator fun invoke() {
        viewModel.playerSession.initOnboardingFlag()

        try {
            viewModel.mediaPlayer.release()
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
