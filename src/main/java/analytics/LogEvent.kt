/*
 * Hands an analytics event straight to the given sink's onEvent.
 */
package analytics

import app.config.AnalyticsEvent

fun logEvent(event: AnalyticsEvent, analytics: Analytics) = analytics.onEvent(event)
