package reporting

import analytics.Analytics
import app.config.AnalyticsEvent

/** Sends analytics events to a sink. */
object TokenRepository {
    fun sendEvent(event: AnalyticsEvent, analytics: Analytics) = analytics.onEvent(event)
    fun dispatch(event: AnalyticsEvent, analytics: Analytics) = sendEvent(event, analytics)
}
