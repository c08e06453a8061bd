// Stand-in for kotlinx.serialization's Json under a renamed name (decode is decodeFromString), over the real Json.
package jsonformat

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

class JsonCodec(private val json: Json = Json) {
    fun <T> decode(deserializer: DeserializationStrategy<T>, string: String): T = json.decodeFromString(deserializer, string)
}
