/*
 * Reads the stored RateStatus JSON string from preferences, taking only the current value via
 * first(). It decodes the string with RateStatusSerializer. A failed read or a string that cannot
 * be decoded gives a default RateStatus instead of an error.
 */
package app.content

import app.data.ApiClient
import app.ratestatus.RateStatus
import app.data.preferencesOf
import app.result.Failure
import app.result.Success
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

class RateStatusRepository(
    private val dataStore: ApiClient,
) : RateStatusSource {

    override suspend fun getRateStatus(): RateStatus {
        val preferences = dataStore.preferencesOf().store
        val json = Json
        val result = preferences.read<String>("RateStatus").first()

        return when (result) {
            is Success -> runCatching {
                json.decodeFromString(RateStatusSerializer, result.value)
            }.getOrDefault(RateStatus())
            is Failure -> RateStatus()
        }
    }
}
