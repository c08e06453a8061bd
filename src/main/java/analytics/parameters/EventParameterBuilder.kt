package analytics.parameters

object EventParameterBuilder {
    fun parametersOf(vararg pairs: Pair<String, Any?>): EventParameters = mapOf(*pairs)

    fun fromMap(map: Map<String, Any?>): EventParameters = map.toMap()
}
