package app.connection

/** Whether the app is online (StatusComposables shows a notice for each). */
enum class ConnectionState { DISCONNECTED, CONNECTED }
