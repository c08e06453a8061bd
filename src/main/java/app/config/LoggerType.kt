package app.config

/** The analytics sinks an event can be sent to. */
enum class LoggerType {
    LOCAL,
    FIREBASE,
    MIXPANEL,
    META,
}
