package app.analytics

/** The analytics sink under the name the media helpers give it. */
typealias Analytics = analytics.Analytics
