package http.client

import date.GMTDate
import http.HttpProtocolVersion
import http.Headers
import http.HttpStatusCode
import kotlin.coroutines.CoroutineContext

class HttpResponseData(
    val statusCode: HttpStatusCode,
    val requestTime: GMTDate,
    val headers: Headers,
    val version: HttpProtocolVersion,
    val body: Any,
    val callContext: CoroutineContext
) {
    val responseTime = GMTDate(null)

    /**
     * Only the status code is printed; headers and body are left out.
     */
    override fun toString(): String = "HttpResponseData=(statusCode=$statusCode)"
}
