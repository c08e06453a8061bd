package app.config

object LoggerDefaults {
    /** Loggers of events that don't choose their own: the log, Firebase and Mixpanel. */
    val loggers: List<LoggerType> = listOf(LoggerType.LOCAL, LoggerType.FIREBASE, LoggerType.MIXPANEL)
}
