package http.client

import io.ktor.util.AttributeKey
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf

object BodyTypeAttributes {
    /** Key under which the type of a request body is stored. */
    val bodyTypeKey: AttributeKey<TypeInfo> =
        AttributeKey(
            "BodyTypeAttributeKey",
            TypeInfo(
                TypeInfo::class,
                try {
                    // If the full type cannot be built, only the class is kept and the type part
                    // is null.
                    typeOf<TypeInfo>()
                } catch (e: Throwable) {
                    null
                }
            )
        )
}
