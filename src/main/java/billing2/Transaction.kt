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

    /** The same, as the paywall names it. */
    val purchaseToken: String
        get() = purchaseToken2

}

/** The purchase an upgrade replaces, as `app.audio3.SwitchLambda` kind 21 takes it: none when there is no current purchase. */
typealias e_2 = Transaction?

/** The old purchase token; null when there is no current purchase. */
fun e_2.b(): String? = this?.purchaseToken2
