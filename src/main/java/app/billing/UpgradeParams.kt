package app.billing

import android.app.Activity
import app.audio3.SwitchLambda
import app.purchase2.BillingManager
import app.result.Outcome
import billing2.PricingScheme
import billing2.ProductMapper
import billing2.Transaction
import com.android.billingclient.api.BillingFlowParams

/**
 * The upgrade's purchase flow ([PurchaseFlow]): [switch] is R8's merged lambda; its kind 21 adds the
 * subscription update (old purchase token, replacement mode) to the builder and hands it back.
 */
internal suspend fun BillingManager.launchPurchaseFlow(
    activity: Activity,
    product: ProductMapper?,
    pricing: PricingScheme?,
    switch: SwitchLambda,
): Outcome<Transaction> = launchPurchaseFlow(activity, product, pricing) { switch(it) as BillingFlowParams.Builder }
