/*
 * Pairs a product id with its billing type, which is BillingType.SUBS when not given.
 */
package product.identifier

import app.purchase2.BillingType

data class ProductIdentifier(
    val id: String,
    val type: BillingType = BillingType.SUBS,
)
