// Ktor's URLBuilder.takeFrom (io.ktor.http) under the name the request-builder copy gives it.
package urls

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom as ktorTakeFrom

fun URLBuilder.takeFrom(url: URLBuilder): URLBuilder = ktorTakeFrom(url)
