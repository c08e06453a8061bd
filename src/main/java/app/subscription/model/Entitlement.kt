package app.subscription.model

import kotlinx.serialization.Serializable

/** A purchase as stored under "entitlements"; [details] is the store's purchase JSON. */
@Serializable
data class Entitlement(
    val quantity: Int,
    val purchaseTime: Long,
    val subscriptionId: String,
    val orderId: String,
    val details: String,
)
