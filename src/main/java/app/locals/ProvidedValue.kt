package app.locals

import app.billing.SubscriptionPlan

/** The plan the screens read: premium or not, and which plan (free until the root provides the user's). */
object ProvidedValue {
    @JvmField val IS_PREMIUM = R2.P_2 { false }
    @JvmField val SUBSCRIPTION = R2.P_2 { SubscriptionPlan.Free }
}
