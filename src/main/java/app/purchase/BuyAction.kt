/*
 * Purchase-flow state carrying the activity and analytics a buy uses.
 */
package app.purchase

import analytics.Analytics
import android.app.Activity

data class BuyAction(
    val activity: Activity,
    val analytics: Analytics
) : PurchaseState {
    /**
     * Labels the output Buy instead of BuyAction.
     */
    override fun toString(): String = "Buy(activity=$activity, analytics=$analytics)"
}
