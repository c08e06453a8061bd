/*
 * Describes a successful subscription as an analytics event: the init block packs plan, price,
 * currency and order id into one LoggerConfig, and the event exposes that config's parameters.
 */
package analytics.events

import analytics.parameters.EventParameterBuilder
import analytics.parameters.EventParameters
import app.config.AnalyticsEvent
import app.config.LoggerConfig
import app.config.LoggerType

class SubscribeSuccessEvent(
  val subscriptionPlan: String,
  val price: Double,
  val currency: String,
  override val loggers: List<LoggerType>,
  val orderId: String
) : AnalyticsEvent {
  private val event: LoggerConfig
  /**
   * Kept as its own literal, so it must match the name passed to LoggerConfig in init.
   */
  override val name: String = "subscribe_success"
  override val parameters: EventParameters
    get() = event.parameters

  init {
    val orderParameters = EventParameterBuilder.parametersOf(Pair("order_id", orderId))
    event = LoggerConfig(
      "subscribe_success",
      EventParameterBuilder.fromMap(
        buildMap<String, Any?> {
          put("subscription_plan", subscriptionPlan)
          // Always false for this event.
          put("trial", false)
          put("price", price)
          put("currency", currency)
          putAll(orderParameters)
        }
      ),
      loggers,
      null
    )
  }

  /**
   * Forwards its arguments to the constructor in the same order.
   */
  companion object {
    /** The paywall's names for the same fields. */
    operator fun invoke(plan: String, value: Double, currency: String, eventTracker: List<LoggerType>, transactionId: String) =
      SubscribeSuccessEvent(plan, value, currency, eventTracker, transactionId)
  }
}
