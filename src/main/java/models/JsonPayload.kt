package models

import kotlinx.serialization.Serializable

/** A plan's JSON as AppHelpers.parsePayloadOrNull reads it; UpgradeViewModel reads its tier. */
@Serializable
class JsonPayload(val tierId: String? = null)
