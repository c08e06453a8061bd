package app.connection

/** The connection state's default where none is provided (app/internal/DefaultProvider's kind 1): disconnected. */
class ConnectionDefault(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = ConnectionState.DISCONNECTED
}
