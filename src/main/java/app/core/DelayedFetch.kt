/*
 * Waits two seconds, fetches tracks from the playback controller's repository and passes them on
 * only when the fetch succeeds.
 */
package app.core

import app.audio.DefaultPlaybackController
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

class DelayedFetch(private val state: MainViewModel) {

    suspend fun fetch() {
        delay(2.seconds)
        val result = (state.playback as DefaultPlaybackController).repository.fetch()
        if (result is FetchResult.Success) {
            state.onTracksLoaded(result.value as List<*>)
        }
    }
}
