package app.eventconfig

import app.config.LoggerDefaults

object EventTargets {
    /** The loggers of an event that doesn't choose its own. */
    val DEFAULT get() = LoggerDefaults.loggers
}
