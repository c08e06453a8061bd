package app

import androidx.lifecycle.ViewModel
import app.billing.EntitlementsSerializer
import app.billing.SyncState
import app.result.Success

/** The launcher activity's ViewModel; it lives as long as the activity's ViewModel store. */
class SettingsStore(private val purchases: SyncState, private val entitlements: EntitlementsSerializer) : ViewModel() {
    /**
     * Runs on every resume of the activity, in this store's scope: refreshes the stored
     * entitlements from the store's purchases, so the plan follows what the store has now.
     */
    suspend fun resume() {
        val transactions = purchases()
        if (transactions is Success) entitlements(transactions.value)
    }
}
