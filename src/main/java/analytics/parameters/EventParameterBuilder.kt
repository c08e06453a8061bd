/*
 * Builds event parameter maps from pairs or maps, and can drop null values.
 */
package analytics.parameters

/**
 * Several entries only forward: of calls parametersOf, while build and toParameters call fromMap.
 */
object EventParameterBuilder {
    /**
     * When keys repeat, the last pair's value wins.
     */
    fun parametersOf(vararg pairs: Pair<String, Any?>): EventParameters = mapOf(*pairs)

    /**
     * toMap copies, so later changes to the source map don't reach the result.
     */
    fun fromMap(map: Map<String, Any?>): EventParameters = map.toMap()

    fun of(vararg pairs: Pair<String, Any?>): EventParameters = parametersOf(*pairs)

    fun build(map: Map<String, Any?>): EventParameters = fromMap(map)

    fun toParameters(map: Map<String, Any?>): EventParameters = fromMap(map)

    fun empty(): EventParameters = emptyMap()
}

/** This map without its null values. */
fun <K, V : Any> Map<K, V?>.nonNull(): Map<K, V> = buildMap { for ((k, v) in this@nonNull) if (v != null) put(k, v) }
