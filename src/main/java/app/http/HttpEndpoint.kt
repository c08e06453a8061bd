package app.http

/** The class whose name names the HTTP logger (`CallbackAdapter(7)`). */
class HttpEndpoint
