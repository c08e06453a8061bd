package entities

import generated.PluginExceptions
import kotlinx.serialization.Serializable

/**
 * Limits and credits for one subscription type.
 */
@Serializable
data class AppConfigs(
    val subsType: Int,
    val dailyLimit: Int,
    val queueLimit: Int,
    val maxMediaLength: Int,
    val weeklyCredits: Int,
    val yearlyCredits: Int,
) {
    /**
     * Used by AppConfigsSerializer: bit n of seen is set when element n was decoded, and all six
     * elements are required.
     */
    constructor(
        seen: Int,
        subsType: Int,
        dailyLimit: Int,
        queueLimit: Int,
        maxMediaLength: Int,
        weeklyCredits: Int,
        yearlyCredits: Int,
    ) : this(subsType, dailyLimit, queueLimit, maxMediaLength, weeklyCredits, yearlyCredits) {
        if (seen and 0b111111 != 0b111111) {
            PluginExceptions.throwMissingFields(seen, 0b111111, AppConfigsSerializer.descriptor)
        }
    }
}
