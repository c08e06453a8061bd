/*
 * An immutable snapshot of a request. Both derived members read the map stored under PathKeys.key
 * in the attributes.
 */
package http.client

import io.ktor.util.Attributes
import kotlinx.coroutines.Job
import engine.PathKeys
import io.ktor.http.Headers
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.content.OutgoingContent
import io.ktor.client.plugins.HttpTimeoutCapability

class HttpRequestData(
    val url: Url,
    val method: HttpMethod,
    val headers: Headers,
    val body: OutgoingContent,
    val executionContext: Job,
    val attributes: Attributes
) {
    /**
     * Computed once at construction; it is empty when the attributes hold no such map.
     */
    val attributeKeys: Set<Any?> =
        attributes.getOrNull(PathKeys.key)?.keys ?: emptySet()

    /**
     * Looked up again on each read; it is null when the map or its timeout entry is absent.
     */
    val timeoutAttribute: Any?
        get() = attributes.getOrNull(PathKeys.key)?.get(HttpTimeoutCapability)

    override fun toString(): String = "HttpRequestData(url=$url, method=$method)"
}
