package app.network

/** The backend's host could not be reached. */
typealias ConnectionError = api.NetworkError
