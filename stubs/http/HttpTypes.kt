// Ktor's HTTP model (io.ktor.http) under the names the request-builder copies give it.
package http

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

typealias Headers = io.ktor.http.Headers
typealias HeadersBuilder = io.ktor.http.HeadersBuilder
typealias HttpMethod = io.ktor.http.HttpMethod
typealias HttpProtocolVersion = io.ktor.http.HttpProtocolVersion
typealias HttpStatusCode = io.ktor.http.HttpStatusCode
typealias Url = io.ktor.http.Url
typealias RequestConfig = URLBuilder

/** The URL's path segments. */
var URLBuilder.segments: List<String>
    get() = pathSegments
    set(value) { pathSegments = value }

fun URLBuilder.setUrl(urlString: String) {
    takeFrom(urlString)
}
