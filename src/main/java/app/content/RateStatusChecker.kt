/*
 * Waits for the layout store's value to learn the current config kind, then checks whether the
 * count from thresholdSource has reached the threshold of the matching config.
 */
package app.content

import entities.AppConfigs
import app.flowutil.waitForValue
import app.billing.LayoutStore
import app.rating.ConfigKind

class RateStatusChecker(
    private val dataProvider: LayoutStore,
    private val listSource: ListSource,
    private val thresholdSource: GenerationSource,
) : RateStatusCheck {

    suspend fun isThresholdReached(list: List<AppConfigs>, kind: ConfigKind): Boolean {
        // Only the first config with a matching kindOrdinal is used; no match yields false
        // whatever the count.
        val entry = list.firstOrNull { it.kindOrdinal == kind.ordinal } ?: return false
        // Inclusive: a threshold of 5 is met when the source returns 5.
        return thresholdSource() >= entry.threshold
    }

    override suspend fun invoke() = isThresholdReached(
        list = listSource(),
        kind = dataProvider().waitForValue().kind
    )
}
