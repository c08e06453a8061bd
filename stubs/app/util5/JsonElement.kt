// Stand-in for kotlinx.serialization.json's JsonElement and JsonPrimitive, renamed: a JSON value and a JSON primitive.
package app.util5

abstract class JsonElement

abstract class JsonPrimitive : JsonElement() {
    /** The text of the primitive, without quotes. */
    abstract val content: String
}
