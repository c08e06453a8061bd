package domain

import app.content.ConfigResolver
import app.content.MapperFunction
import app.content.OfferSource
import app.content.RateAppAction
import app.content.readCancelDuration
import app.data.ErrorState
import app.errors.AlreadyRated
import app.errors.DismissedTooOften
import app.errors.NoNetwork
import app.errors.NotFound
import app.generation.GenerationErrors
import app.result.Failure
import app.result.Outcome
import app.result.Success
import generation.DataNotFound
import generation.LimitReached
import generation.RegenerateWithOptions
import generation.UpgradeNeeded
import saaz.models.Track

/** The collaborators of PlaylistViewModel under the names it gives them. */
typealias TrackSource = app.content.ReminderScheduler
typealias TrackLoader = app.content.ReminderScheduler
typealias TimeSource = app.content.ShowRateCondition
typealias MinutesEstimator = OfferSource
typealias WaitTimeProvider = ConfigResolver
typealias ErrorProcessor = MapperFunction

fun TrackLoader.observe() = observeFlow()

/** The cancel_duration minutes. */
suspend fun MinutesEstimator.estimate(): Int = readCancelDuration()

/** The limit of open generations. */
suspend fun WaitTimeProvider.load(): Int = invoke()

/** The dialog texts of an error. */
suspend operator fun ErrorProcessor.invoke(issue: RegenerateWithOptions) = invoke(issue.state)

/** Keeps a downloaded song; the tree shows no body for it. */
fun interface SongStore {
    suspend fun getSong(track: Track?)
}

/** Generates a song again through the regenerate use case, its failures as the tracks screen's errors. */
class SongRegenerator(private val useCase: RateAppAction) {
    suspend fun execute(audioId: String): Outcome<Any> = when (val result = useCase.execute(audioId)) {
        is Success -> result
        is Failure -> Failure(
            when (val error = result.error) {
                NoNetwork -> RegenerateWithOptions(ErrorState(GenerationErrors.Offline))
                AlreadyRated -> UpgradeNeeded
                DismissedTooOften -> LimitReached
                NotFound -> DataNotFound
                is app.errors.GenerationError -> RegenerateWithOptions(ErrorState(error.cause))
                else -> RegenerateWithOptions(ErrorState(error))
            }
        )
    }
}
