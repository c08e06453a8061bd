package billing2

import com.android.billingclient.api.Purchase

data class Transaction(val purchase: Purchase) {

    /**
     * Throws NullPointerException when the purchase has no order id.
     */
    val orderId: String
        get() = purchase.orderId!!

    val purchaseToken2: String
        get() = purchase.purchaseToken

}
