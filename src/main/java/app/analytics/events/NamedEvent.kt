package app.analytics.events

/** An event with only a name, for the local and Firebase loggers. */
fun AnalyticsEvent(name: String): AnalyticsEvent = EventFactory.createDefault(name, EventFactory.localAndFirebaseLoggers)
