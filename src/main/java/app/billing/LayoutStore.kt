package app.billing

import datastore.FilePreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The user's plan, from the entitlements stored after a purchase: the first entitlement whose
 * subscription id names a plan (lite or pro) and period decides it; none gives Free.
 */
class LayoutStore(private val store: FilePreferences) {
    operator fun invoke(): Flow<PlanDetails> = store.data.map { values -> planOf(values["entitlements"]) }

    private fun planOf(entitlements: String?): PlanDetails {
        val ids = entitlements?.let { text ->
            runCatching { Json.parseToJsonElement(text) as List<*> }.getOrNull()
                ?.mapNotNull { (it as? JsonObject)?.get("subscriptionId")?.jsonPrimitive?.content?.lowercase() }
        }.orEmpty()
        for (id in ids) {
            val plan = when {
                "pro" in id -> SubscriptionPlan.Pro
                "lite" in id -> SubscriptionPlan.Lite
                else -> continue
            }
            return PlanDetails(plan, if ("yearly" in id) "yearly" else "weekly")
        }
        return PlanDetails(SubscriptionPlan.Free, "")
    }
}
