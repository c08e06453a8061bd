/*
 * Turns purchase transactions into Entitlement records and saves them as one JSON array string
 * under the "entitlements" preference key. Each call replaces whatever was stored there before.
 */
package app.billing

import app.api.ApiClient
import app.ext.preferenceStore as dataStore
import billing2.Transaction
import app.subscription.model.Entitlement
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class EntitlementsSerializer(private val store: ApiClient) {
    suspend operator fun invoke(transactions: List<Transaction>) {
        // An empty transaction list still writes, and stores an empty JSON array.
        store.dataStore().preferences.putString(
            "entitlements",
            Json.encodeToString(
                ListSerializer(Entitlement.serializer()),
                transactions.map { txn ->
                    val id = txn.purchaseToken2
                    val orderId = txn.getOrderId()
                    // The purchase's raw JSON is kept whole as the entitlement details, next to
                    // the extracted fields.
                    val json = txn.purchase.originalJson
                    Entitlement(
                        quantity = txn.purchase.quantity,
                        purchaseTime = txn.purchase.purchaseTime,
                        subscriptionId = id,
                        orderId = orderId,
                        details = json
                    )
                }
            )
        )
    }
}
