package app.player2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json
import outcome.Outcome

/** The decoding flow under the name its callers give it (SwitchingFlow): [upstream] through [JsonDecodingCollector]. */
class JsonDecodingFlow(
    private val upstream: Flow<Outcome<String, *>>,
    private val json: Json,
    private val mode: Int,
) : Flow<Outcome<*, *>> {
    override suspend fun collect(collector: FlowCollector<Outcome<*, *>>) =
        upstream.collect(JsonDecodingCollector(collector, json, mode))
}
