package app.analytics

import analytics.Analytics
import app.config.AnalyticsEvent

/** Logs [event] to the screen's analytics. */
fun logEvent(event: AnalyticsEvent, analytics: Analytics) = analytics.onEvent(event)
