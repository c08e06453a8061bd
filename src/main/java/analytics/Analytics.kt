package analytics

import app.config.AnalyticsEvent

/** An analytics sink: receives every event the app logs. */
abstract class Analytics {
    abstract fun onEvent(event: AnalyticsEvent)

    /** The same, under the name the finished-song code calls. */
    fun track(event: AnalyticsEvent) = onEvent(event)
}
