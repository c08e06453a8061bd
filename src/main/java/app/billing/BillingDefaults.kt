/*
 * Holds one shared PurchaseParams instance, exposed as a static Java field.
 */
package app.billing

import app.purchases.PurchaseParams

object BillingDefaults {
    @JvmField
    val PARAMS = PurchaseParams()
}
