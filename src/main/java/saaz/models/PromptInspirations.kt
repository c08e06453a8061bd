/*
 * Serializable wrapper around a list of prompt strings. Its companion lazily builds the list
 * serializer, which PromptInspirationsSerializer reads at element index 0.
 */
package saaz.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable
data class PromptInspirations(val prompts: List<String>) {
    companion object {
        // Serializers of the properties, by element index.
        val serializers = arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION, { ListSerializer(String.serializer()) }))
    }
}
