// Stand-in for Play Billing's Purchase.
package com.android.billingclient.api

class Purchase(
    val orderId: String?,
    val purchaseToken: String,
    val products: List<String>,
)
