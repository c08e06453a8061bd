package app.content

import app.prefs.LookupCallback
import app.prefs.remoteValue

/**
 * The force-update version from Remote Config, which sets the in-app update's type
 * (AppUpdateManager). Like Remote Config's numbers, a missing value reads as 0.
 */
class ForceUpdateVersion(private val lookup: LookupCallback) : PurchaseCallback {
    override suspend fun invoke(): Int = fetchForceUpdateVersion()

    suspend fun fetchForceUpdateVersion(): Int = lookup.remoteValue("force_update_version")?.toInt() ?: 0
}
