// Ktor's URLBuilder (io.ktor.http) as the request-builder copies call it.
package http

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

/** The URL's path segments. */
var URLBuilder.segments: List<String>
    get() = pathSegments
    set(value) { pathSegments = value }

fun URLBuilder.setUrl(urlString: String) {
    takeFrom(urlString)
}
