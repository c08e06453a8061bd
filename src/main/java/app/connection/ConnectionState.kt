package app.connection

/** Whether the app is online. */
enum class ConnectionState { CONNECTED, DISCONNECTED }
