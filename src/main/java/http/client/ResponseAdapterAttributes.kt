/*
 * Adds a string URL setter for HttpClientConfig and defines the attribute key for a
 * ResponseAdapter.
 */
package http.client

import io.ktor.util.AttributeKey
import http.setUrl
import io.ktor.client.request.ResponseAdapter
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf

/**
 * Parses the string into the existing URL builder, changing it in place.
 */
fun HttpClientConfig.setUrl(urlString: String) {
    requestConfig.setUrl(urlString)
}

object ResponseAdapterAttributes {
    val responseAdapterKey: AttributeKey<ResponseAdapter> =
        AttributeKey(
            "ResponseAdapterAttributeKey",
            TypeInfo(
                ResponseAdapter::class,
                try {
                    typeOf<ResponseAdapter>()
                } catch (e: Throwable) {
                    // If reflection fails, the key still carries the class and only the Kotlin
                    // type is null.
                    null
                }
            )
        )
}
