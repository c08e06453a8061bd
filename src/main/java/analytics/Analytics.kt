package analytics

import app.config.AnalyticsEvent

/** An analytics sink: receives every event the app logs. */
abstract class Analytics {
    abstract fun onEvent(event: AnalyticsEvent)
}
