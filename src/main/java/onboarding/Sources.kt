package onboarding

/** The onboarding songs with their lyrics. */
interface LyricsSource {
    suspend operator fun invoke(): List<OnboardingSong>

    suspend fun loadLyrics() = invoke()
}

/** The songs of the onboarding carousel. */
interface ResourceProvider {
    suspend operator fun invoke(): List<OnboardingSong>

    suspend fun loadSongs() = invoke()
}

interface MoodsSource {
    suspend operator fun invoke(): List<String>
}

interface StylesSource {
    suspend operator fun invoke(): List<String>
}

/** Whether onboarding is still to be shown. */
interface AppConfig {
    suspend operator fun invoke(): Boolean

    suspend fun shouldShowOnboarding(): Boolean = invoke()
}

/** Marks onboarding as done. */
interface FlagInitializer {
    suspend operator fun invoke()

    /** Marks onboarding as done; true once that is saved. */
    suspend fun initOnboardingFlag(): Boolean {
        invoke()
        return true
    }
}
