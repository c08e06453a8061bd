/*
 * Lists the distinct song styles from the lyrics source, in first-seen order.
 */
package onboarding

class OnboardingStylesLoader(private val source: LyricsSource) : StylesSource {
    override suspend fun invoke(): List<String> {
        return source().map { it.style }.distinct()
    }
}
