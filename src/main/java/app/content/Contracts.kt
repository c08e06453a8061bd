package app.content

import app.audio4.AudioPayload
import app.data.ErrorState
import app.data.IapConfigs
import app.ui.DisplayInfo
import entities.AppConfigs
import entities.Thumbnail
import saaz.models.LyricsInspirations
import saaz.models.PromptInspirations
import saaz.models.Style

/** The use-case and loader contracts of this package, as their implementations override them. */
/** The plans' configs (app_configs_v4); Koin gives it to its users as their ListSource. */
interface AppConfigsSource : ListSource

interface VoicesSource { suspend operator fun invoke(): Boolean }

interface DialogThumbsSource { suspend fun loadThumbs(): List<Thumbnail> }

interface MapperFunction { suspend operator fun invoke(input: ErrorState): DisplayInfo }

interface FreeStateCheck { suspend fun isFreeState(): Boolean }

interface GenerationCountResetter { suspend fun resetGenerationCount() }

/** Today's generation count. */
interface GenerationSource { suspend operator fun invoke(): Int }

interface GenerationCountProvider : GenerationSource {
    suspend fun resolveGenerationCount(): Int

    override suspend fun invoke(): Int = resolveGenerationCount()
}

interface IapConfigsSource { suspend operator fun invoke(): IapConfigs
    suspend fun loadIapConfigs() = invoke() }

interface IapDismissibleCheck { suspend operator fun invoke(): Boolean
    suspend fun isIapDismissed() = invoke() }

interface IapVariantSource { suspend operator fun invoke(): String }

/** Whether the list of open generations has reached its limit. */
interface DismissGate { suspend fun isSizeAtLeast(): Boolean }

interface ListLimitCheck : DismissGate {
    suspend operator fun invoke(): Boolean

    override suspend fun isSizeAtLeast(): Boolean = invoke()
}

interface LyricsSource { suspend operator fun invoke(): LyricsInspirations }

interface SimpleSource { suspend operator fun invoke(): PromptInspirations }

interface MusicStylesSource { suspend operator fun invoke(): List<Style> }

interface ProfanitySource { suspend operator fun invoke(): List<String> }

interface RateAppAction { suspend fun execute(id: String): app.result.Outcome<Any> }

/** The rate-prompt interval; Koin gives it to its users as a Fetcher. */
interface IntervalFunction : Fetcher {
    suspend fun fetchInterval(): Int

    override suspend fun invoke(): Int = fetchInterval()
}

/** The queue limit of the plan; Koin gives it to its users as a ConfigResolver. */
interface CountFunction : ConfigResolver {
    suspend fun fetchCount(): Int

    override suspend fun invoke(): Int = fetchCount()
}

interface RateStatusWriter { suspend fun sendRateStatus(isRated: Boolean) }

interface ShowRateCondition { suspend fun shouldShow(id: String): Boolean }

interface RateStatusReader { suspend fun getRateStatus(): RateStatus }

interface BannedWordsSource { suspend fun fetchBannedWords(name: String): AudioPayload? }

/** Records generations: adds the delta to today's count. */
typealias ShowRateTracker = GenerationAction

suspend fun GenerationAction.recordGeneration(delta: Int) = invoke(delta)

suspend fun ListSource.load(): List<AppConfigs> = invoke()

suspend fun ListSource.loadAppConfigs(): List<AppConfigs> = invoke()

suspend fun OfferSource.readCancelDuration(): Int = invoke()

suspend fun RateStatusCheck.checkRateStatus(): Boolean = invoke()

suspend fun Fetcher.fetchInterval(): Int = invoke()
