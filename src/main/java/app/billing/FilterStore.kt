package app.billing

import app.result.Outcome
import app.result.Success
import com.android.billingclient.api.Purchase
import datastore.FilePreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** A plan the user holds, as JSON (`{"tierId": product id}`). */
class CurrentPlan(val json: String)

/** The user's current plans, one per product of the entitlements stored after a purchase (as [LayoutStore] reads them). */
class FilterStore(private val store: FilePreferences) {
    operator fun invoke(): Flow<Outcome<List<CurrentPlan>>> = store.data.map { values ->
        val entitlements = values["entitlements"]?.let { runCatching { Json.parseToJsonElement(it) as List<*> }.getOrNull() }.orEmpty()
        Success(entitlements.flatMap { entitlement ->
            val details = (entitlement as? JsonObject)?.get("details")?.jsonPrimitive?.content
            runCatching { Purchase(details!!, "").products }.getOrDefault(emptyList())
        }.map { id -> CurrentPlan(buildJsonObject { put("tierId", id) }.toString()) })
    }
}

/** A plan's JSON decoded: the product id of its tier. */
@kotlinx.serialization.Serializable
class PlanJson(val tierId: String? = null)
