package http.client

import attributes.AttributeKey
import typeinfo.ContentTypeInfo
import kotlin.reflect.typeOf

object BodyTypeAttributes {
    /** Key under which the type of a request body is stored. */
    val bodyTypeKey: AttributeKey<ContentTypeInfo> =
        AttributeKey(
            "BodyTypeAttributeKey",
            ContentTypeInfo(
                ContentTypeInfo::class,
                try {
                    // If the full type cannot be built, only the class is kept and the type part
                    // is null.
                    typeOf<ContentTypeInfo>()
                } catch (e: Throwable) {
                    null
                }
            )
        )
}
