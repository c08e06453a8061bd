package http.client

import attributes.AttributeKey
import http.setUrl
import io.ktor.client.request.ResponseAdapter
import typeinfo.ContentTypeInfo
import kotlin.reflect.typeOf

fun HttpClientConfig.setUrl(urlString: String) {
    requestConfig.setUrl(urlString)
}

object ResponseAdapterAttributes {
    val responseAdapterKey: AttributeKey<ResponseAdapter> =
        AttributeKey(
            "ResponseAdapterAttributeKey",
            ContentTypeInfo(
                ResponseAdapter::class,
                try {
                    // Any failure building the full type falls back to null, leaving only the
                    // class in the type info.
                    typeOf<ResponseAdapter>()
                } catch (e: Throwable) {
                    null
                }
            )
        )
}
