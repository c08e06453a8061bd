// Stand-in for Play Billing's Purchase: a purchase as the store describes it in its JSON.
package com.android.billingclient.api

import org.json.JSONObject

class Purchase(val originalJson: String, val signature: String) {
    private val json = JSONObject(originalJson)

    val orderId: String? get() = json.optString("orderId").ifEmpty { null }

    val purchaseToken: String get() = json.optString("token", json.optString("purchaseToken"))

    val products: List<String>
        get() = json.optJSONArray("productIds")?.let { ids -> List(ids.length()) { ids.getString(it) } }
            ?: listOfNotNull(json.optString("productId").ifEmpty { null })

    val quantity: Int get() = json.optInt("quantity", 1)

    val purchaseTime: Long get() = json.optLong("purchaseTime")
}
