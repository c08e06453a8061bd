package app.billing

import billing2.ProductMapper
import billing2.Transaction
import com.android.billingclient.api.ProductDetails

/** The offers of a queried product, as [ProductMapper] reads them. */
internal fun ProductDetails.mapOffers() = ProductMapper(this).mapOffers()

/** A queried product is its own details. */
internal val ProductDetails.details: ProductDetails get() = this

/** The same, as the paywall names it. */
internal val ProductDetails.productDetails: ProductDetails get() = this

internal fun Transaction.getOrderId() = orderId
