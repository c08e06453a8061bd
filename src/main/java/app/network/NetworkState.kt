package app.network

/** The connection state under the name the root state gives it. */
typealias NetworkState = app.connection.ConnectionState
