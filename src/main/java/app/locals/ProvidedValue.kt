package app.locals

import app.billing.SubscriptionPlan

/** The plan the screens read: premium or not, and which plan (free until the root provides the user's). */
object ProvidedValue {
    @JvmField val IS_PREMIUM = androidx.compose.runtime.staticCompositionLocalOf { false }
    @JvmField val SUBSCRIPTION = androidx.compose.runtime.staticCompositionLocalOf { SubscriptionPlan.Free }
}
