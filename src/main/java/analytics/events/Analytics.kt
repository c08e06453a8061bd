package analytics.events

/** The analytics sink under the name the root state mapper gives it. */
typealias Analytics = analytics.Analytics
