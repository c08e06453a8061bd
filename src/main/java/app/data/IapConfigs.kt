package app.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/** The paywall's product settings from Remote Config (iap_configs); none by default. */
@Serializable
data class IapConfigs(val configs: List<JsonObject> = emptyList())
