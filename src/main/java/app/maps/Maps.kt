/*
 * Builds a read-only map from pairs; a repeated key keeps its last value.
 */
package app.maps

object Maps {
    fun propertiesOf(vararg pairs: Pair<String, Any?>): Map<String, Any?> = mapOf(*pairs)
}
