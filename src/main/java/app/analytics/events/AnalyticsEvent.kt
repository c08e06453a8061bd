package app.analytics.events

import analytics.parameters.nonNull
import app.util7.AppHelpers

/** The analytics event that this package's events are (one type: app.config's). */
typealias AnalyticsEvent = app.config.AnalyticsEvent

internal typealias Events = EventFactory

/** [map] without its null values. */
internal fun AppHelpers.Companion.filterNotNullValues(map: Map<String, Any?>) = map.nonNull()
