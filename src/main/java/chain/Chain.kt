package chain

import analytics.Analytics
import analytics.events.SubscribeSuccessEvent
import analytics3.PurchaseEventHandler
import app.config.AnalyticsEvent
import app.config.LoggerType

/**
 * Kind 0: target is a list of sinks, each gets every event. Kind 1: target is a FacebookTracker,
 * which gets the purchase events meant for META.
 */
class Chain(val target: Any, val kind: Int) : Analytics() {
    override fun onEvent(event: AnalyticsEvent) {
        if (kind == 0) {
            for (sink in target as List<*>) (sink as Analytics).onEvent(event)
        } else if (LoggerType.META in event.targets && event is SubscribeSuccessEvent) {
            PurchaseEventHandler(this, 1).invoke(event)
        }
    }
}
