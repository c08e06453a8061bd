// Stand-in names for Play Billing's flow-params builder and subscription-update params under R8 names
// (K7.c_2, K7.e_2 and its builder K7.f_2): the billing stand-in's classes.
package K7

import com.android.billingclient.api.BillingFlowParams

typealias c_2 = BillingFlowParams.Builder
typealias e_2 = BillingFlowParams.SubscriptionUpdateParams
typealias f_2 = BillingFlowParams.SubscriptionUpdateParams.Builder
