package app.analytics

import analytics.Analytics
import app.config.AnalyticsEvent

/** Sends [event] to [analytics], as the upgrade screen calls it. */
object TokenRepository {
    fun track(event: AnalyticsEvent, analytics: Analytics) = analytics.track(event)
}

/** The same, as the paywall calls it. */
fun AnalyticsEvent.logFBEvent(analytics: Analytics) = analytics.track(this)
