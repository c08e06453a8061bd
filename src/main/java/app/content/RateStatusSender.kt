/*
 * Saves the user's rating choice. It fetches the current rate status to carry over its count,
 * builds a RateStatus with the given isRated flag, and stores it as JSON under "RateStatus" in the
 * settings' preference store.
 */
package app.content

import app.ext.preferenceStore
import app.ratestatus.RateStatus
import app.token.ApiClient
import kotlinx.serialization.json.Json

class RateStatusSender(
    val settings: ApiClient,
    val client: RateStatusSource
) : RateStatusWriter, Formatter {
    override suspend fun sendRateStatus(isRated: Boolean) {
        val result = client.getRateStatus()
        val payload = RateStatus(isRated = isRated, count = result.count)
        settings.preferenceStore().store.putString("RateStatus", Json.encodeToString(RateStatus.serializer(), payload))
    }

    /** The rating given in the prompt screen's dialog. */
    override suspend fun invoke(isRated: Boolean) = sendRateStatus(isRated)
}
