/*
 * Serializes a RateStatus with the default Json instance and saves the string under "RateStatus"
 * in preferences derived from the settings client.
 */
package app.content

import app.api.ApiClient
import app.defaults.toPreferences
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class RateStatusStore(
    private val settings: ApiClient
) : ClockProvider {

    override suspend fun invoke(rateStatus: RateStatus) {
        val preferences = settings.toPreferences()
        val encoded = Json.encodeToString(rateStatus)
        preferences.store.putString("RateStatus", encoded)
    }
}
