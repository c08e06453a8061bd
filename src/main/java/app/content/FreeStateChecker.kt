/*
 * Decides whether the user may generate by reading the tier from the layout store's first
 * emission, then checking the quota of the list entry whose tierOrdinal matches that tier.
 */
package app.content

import app.billing.LayoutStore
import app.plan.Tier
import kotlinx.coroutines.flow.first

class FreeStateChecker(
    val flowProvider: LayoutStore,
    val source: ListSource
) : FreeStateCheck, ResultSource {
    override suspend fun isFreeState(): Boolean {
        val userState = flowProvider.invoke().first().tier
        val quota = source.load().firstOrNull { it.tierOrdinal == userState.ordinal }?.quota ?: 0
        // Non-Free tiers always pass, and Free passes only with a quota above 0. A missing entry
        // counts as quota 0.
        return (userState == Tier.Free && quota > 0) || userState != Tier.Free
    }

    /** Whether the user may generate now (the view model's access check). */
    override suspend fun invoke() = isFreeState()
}
