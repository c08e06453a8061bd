package analytics2

import analytics.Analytics
import app.config.AnalyticsEvent
import logging.LogLevel2
import logging.Logger2

/**
 * [Analytics] implementation that writes every event to the debug log.
 */
class EventLogger : Analytics() {

    /**
     * Number of events logged so far; each logged event carries its number.
     */
    var eventCount = 0

    /**
     * Logs the event's name, parameters and loggers at debug level.
     *
     * @param event The AnalyticsEvent instance containing details about the event.
     */
    override fun onEvent(event: AnalyticsEvent) {
        // The post-increment logs the first event as #0; afterwards eventCount equals the number
        // of events logged, which becomes the next event's number.
        Logger2.log(
            LogLevel2.DEBUG,
            "VyroAnalyticsProvider",
            null,
            "Event #${eventCount++}: ${event.name}" +
                    "\n\tParameters: ${event.parameters}" +
                    "\n\tLoggers: ${event.loggers}"
        )
    }
}
