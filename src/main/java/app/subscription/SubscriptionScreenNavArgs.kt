/*
 * Holds the one navigation argument the subscription screen needs.
 */
package app.subscription

data class SubscriptionScreenNavArgs(
    val source: String
)
