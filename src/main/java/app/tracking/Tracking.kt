package app.tracking

import app.config.AnalyticsEvent

object Tracking {
    /** Hands [event] to the analytics sink. */
    fun log(event: AnalyticsEvent, sink: analytics.Analytics) = sink.onEvent(event)
}
