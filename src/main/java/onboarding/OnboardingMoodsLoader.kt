/*
 * Derives the distinct non-null moods from the lyrics songs, in first-seen order.
 */
package onboarding

class OnboardingMoodsLoader(private val source: LyricsSource) : MoodsSource {
    override suspend fun invoke(): List<String> {
        return source().mapNotNull { it.mood }.distinct()
    }
}
