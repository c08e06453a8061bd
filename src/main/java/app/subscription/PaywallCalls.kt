package app.subscription

import adjust.AdjustPurchaseTracker
import payments.PaymentError

/** [AdjustPurchaseTracker.trackPurchase] under the argument names the paywall uses. */
internal fun AdjustPurchaseTracker.trackPurchase(transId: String, purchaseToken: String, productId: String, price: Double, currency: String) =
    AdjustPurchaseTracker.trackPurchase(transId, purchaseToken, productId, price, currency)

/** A failed billing step's error (a [PaymentError]), as the paywall reads it. */
internal val Any?.message: String? get() = (this as PaymentError).message
internal val Any?.code: Int get() = (this as PaymentError).code
