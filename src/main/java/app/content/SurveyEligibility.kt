package app.content

import app.ratestatus.RateStatus

/**
 * The rate rule: the rating dialog comes before a generation until it has been answered once.
 * Asking counts in the stored status's dismissCount (1 until the dialog is first shown), so a
 * dialog closed without a rating is not asked again, and a rating given ends it for good.
 */
class SurveyEligibility(
    private val source: RateStatusSource,
    private val store: ClockProvider,
) : ProductCallback {
    suspend fun isEligible(): Boolean {
        val status = source.getRateStatus()
        if (status.isRated || status.dismissCount > 1) return false
        store(RateStatus(isRated = false, count = status.dismissCount + 1))
        return true
    }

    override suspend fun invoke() = isEligible()
}
