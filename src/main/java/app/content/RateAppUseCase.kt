/*
 * Runs guards in a fixed order before generating. Being offline, already rated or dismissed too
 * often each returns its own Failure, and the first one that fires wins. After that it looks up
 * the payload for the id, fetches an interval and passes both to the store's updateAudio. A store
 * failure is wrapped in GenerationError.
 */
package app.content

import android.content.Context
import app.billing.CacheStore
import app.errors.AlreadyRated
import app.errors.DismissedTooOften
import app.errors.GenerationError
import app.errors.NoNetwork
import app.errors.NotFound
import app.result.Failure
import app.result.Outcome
import app.result.Success
import app.util2.isOnline

class RateAppUseCase(
    private val context: Context,
    private val configSource: RemoteConfigSource,
    private val enabledCheck: RateStatusCheck,
    private val dismissCheck: DismissGate,
    private val repository: CacheStore,
    private val intervalFunction: Fetcher,
    private val showRateAction: ShowRateTracker,
) : RateAppAction {

    override suspend fun execute(id: String): Outcome<Any> {
        if (!context.isOnline()) {
            return Failure(NoNetwork)
        }
        if (enabledCheck.checkRateStatus()) {
            return Failure(AlreadyRated)
        }
        if (dismissCheck.isSizeAtLeast()) {
            return Failure(DismissedTooOften)
        }

        // A null payload ends with NotFound before any interval is fetched.
        val bannedWords = configSource.fetchBannedWords(id)
            ?: return Failure(NotFound)

        val interval = intervalFunction.fetchInterval()
        return when (val result = repository.updateAudio(id, bannedWords, interval)) {
            is Failure -> Failure(GenerationError(result.error))
            is Success -> {
                // One generation is recorded only after a successful update, so failed attempts
                // are not counted.
                showRateAction.recordGeneration(1)
                Success(result.value)
            }
        }
    }
}
