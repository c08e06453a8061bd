/*
 * Handles a purchase callback for a Chain owner, branching on the type code fixed at construction.
 * Every type except 0 reads a SubscribeSuccessEvent and passes "fb_mobile_purchase" to
 * appEventsLogger, with the price as the value plus a Bundle of currency, revenue, plan and order
 * ID, then returns Unit.
 */
package analytics3

import android.os.Bundle
import chain.Chain
import com.facebook.appevents.l
import analytics.events.SubscribeSuccessEvent
import tracking.FacebookTracker
import util.TypeChecks

internal class PurchaseEventHandler(val owner: Chain, val type: Int) : (Any?) -> Any {
    override fun invoke(o: Any?): Any = when (type) {
        0 -> {
            TypeChecks.checkType(o)
            // This branch always throws.
            throw NullPointerException()
        }
        else -> {
            // Both casts throw ClassCastException if the argument or owner.target has another
            // type, before anything is logged.
            val event = o as SubscribeSuccessEvent
            val tracker = owner.target as FacebookTracker
            val appEventsLogger = l(tracker.context, null)
            val bundle = Bundle().apply {
                    putString("currency", event.currency)
                    putDouble("revenue", event.price)
                    putString("purchase", event.subscriptionPlan)
                    putString("orderId", event.orderId)
                }
            appEventsLogger.e(
                "fb_mobile_purchase",
                event.price,
                bundle
            )
            Unit
        }
    }
}
