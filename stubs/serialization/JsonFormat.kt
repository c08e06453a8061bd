// kotlinx.serialization's Json with the obfuscated members the upload code calls beside its real API:
// a = decodeFromString, b = serializersModule.
package serialization

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.json.Json

class JsonFormat(private val json: Json) : StringFormat by json {
    fun <T> a(deserializer: DeserializationStrategy<T>, string: String): T = json.decodeFromString(deserializer, string)

    val b get() = json.serializersModule
}
