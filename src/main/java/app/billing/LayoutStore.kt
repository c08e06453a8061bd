package app.billing

import com.android.billingclient.api.Purchase
import datastore.FilePreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The user's plan, from the entitlements stored after a purchase: the first purchased product whose
 * id names a plan (basic or professional) and period decides it; none gives Free.
 */
class LayoutStore(private val store: FilePreferences) {
    operator fun invoke(): Flow<PlanDetails> = store.data.map { values -> planOf(values["entitlements"]) }

    private fun planOf(entitlements: String?): PlanDetails {
        // Each entitlement keeps the store's purchase JSON in "details", which names the products.
        val ids = entitlements?.let { text ->
            runCatching { Json.parseToJsonElement(text) as List<*> }.getOrNull()?.flatMap { entitlement ->
                val details = (entitlement as? JsonObject)?.get("details")?.jsonPrimitive?.content
                runCatching { Purchase(details!!, "").products }.getOrDefault(emptyList())
            }
        }.orEmpty()
        for (id in ids.map { it.lowercase() }) {
            val plan = when {
                "pro" in id -> SubscriptionPlan.Pro
                "basic" in id -> SubscriptionPlan.Lite
                else -> continue
            }
            return PlanDetails(plan, if ("yearly" in id) "yearly" else "weekly")
        }
        return PlanDetails(SubscriptionPlan.Free, "")
    }
}
