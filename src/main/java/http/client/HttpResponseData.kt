/*
 * Holds a received response's status, headers, protocol version, body and call context.
 */
package http.client

import io.ktor.util.date.GMTDate
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.Headers
import io.ktor.http.HttpStatusCode
import kotlin.coroutines.CoroutineContext

class HttpResponseData(
    val statusCode: HttpStatusCode,
    val requestTime: GMTDate,
    val headers: Headers,
    val version: HttpProtocolVersion,
    val body: Any,
    val callContext: CoroutineContext
) {
    /**
     * GMTDate with a null timestamp takes the current time, so this records when the object was
     * built.
     */
    val responseTime = GMTDate(null)

    override fun toString(): String = "HttpResponseData=(statusCode=$statusCode)"
}
