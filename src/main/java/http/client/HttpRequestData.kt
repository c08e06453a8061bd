package http.client

import attributes.Attributes
import coroutines.Job
import engine.PathKeys
import http.Headers
import http.HttpMethod
import http.Url
import outgoing.OutgoingBody
import plugins.TimeoutAttributeKey

class HttpRequestData(
    val url: Url,
    val method: HttpMethod,
    val headers: Headers,
    val body: OutgoingBody,
    val executionContext: Job,
    val attributes: Attributes
) {
    /**
     * Computed once at construction; empty when the attributes hold no PathKeys map.
     */
    val attributeKeys: Set<Any?> =
        attributes.getOrNull(PathKeys.key)?.keys ?: emptySet()

    /**
     * Read on every access; null when the PathKeys map or its timeout entry is absent.
     */
    val timeoutAttribute: Any?
        get() = attributes.getOrNull(PathKeys.key)?.get(TimeoutAttributeKey)

    override fun toString(): String = "HttpRequestData(url=$url, method=$method)"
}
