/*
 * A mutable request builder holding the URL, method, headers, body, job and attributes. The body
 * type is kept as an attribute under the shared body-type key rather than in a field. copyFrom
 * overwrites this builder's method, body and job with another builder's values, and merges in its
 * URL, headers and attributes.
 */
package http.client

import io.ktor.util.Attributes
import io.ktor.client.utils.EmptyContent
import kotlinx.coroutines.Job
import coroutines.newJob
import extensions.putAll
import http.segments
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import stringvalues.appendAll
import io.ktor.util.reflect.TypeInfo
import urls.takeFrom

class HttpClientConfig {
    val requestConfig: URLBuilder = URLBuilder()

    var method: HttpMethod = HttpMethod.Get
    val headers = HeadersBuilder()

    var body: Any = EmptyContent
    var executionContext: Job = newJob()

    val attributes = Attributes()

    /**
     * A null value removes the key, so no earlier body type remains.
     */
    fun setBodyType(value: TypeInfo?) {
        if (value != null) {
            attributes.put(BodyTypeAttributes.bodyTypeKey, value)
        } else {
            attributes.remove(BodyTypeAttributes.bodyTypeKey)
        }
    }

    fun copyFrom(builder: HttpClientConfig) {
        executionContext = builder.executionContext
        method = builder.method
        body = builder.body
        setBodyType(builder.attributes.getOrNull(BodyTypeAttributes.bodyTypeKey))

        requestConfig.takeFrom(builder.requestConfig)
        // Passes the copied segments through their setter again.
        requestConfig.segments = requestConfig.segments
        // Headers are appended, so values already set here stay alongside the copied ones.
        headers.appendAll(builder.headers)
        attributes.putAll(builder.attributes)
    }
}
