package status

/** The status that StatusComposables shows a notice for: the connection state. */
typealias Status = app.connection.ConnectionState
