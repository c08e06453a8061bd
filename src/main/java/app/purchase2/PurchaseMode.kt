package app.purchase2

import com.android.billingclient.api.BillingFlowParams

/** How a purchase flow's parameters are completed: [New] buys with them as built (no purchase replaced). */
enum class PurchaseMode : (BillingFlowParams.Builder) -> BillingFlowParams.Builder {
    New;

    override fun invoke(builder: BillingFlowParams.Builder) = builder
}
