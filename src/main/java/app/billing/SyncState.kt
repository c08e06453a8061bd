package app.billing

import app.purchase2.BillingManager
import app.result.Outcome
import app.result.Success
import billing2.Transaction

/** The user's entitlements as the store has them: every purchase (in-app and subscriptions). */
class SyncState(private val billing: BillingManager) {
    suspend operator fun invoke(): Outcome<List<Transaction>> =
        when (val purchases = billing.queryAllPurchases()) {
            is Success -> Success(purchases.value.map(::Transaction))
            is Outcome.Failure -> purchases
        }

    /** The same, as the paywall calls it (`api.sync()`). */
    val api get() = this
    suspend fun sync() = invoke()
}
