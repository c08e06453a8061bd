package app.player2

import errors.DecodingError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import outcome.Failure
import outcome.Outcome
import outcome.Success
import records.StoredRecord

/**
 * Decodes the JSON of successful outcomes before passing them downstream.
 * Mode 0 decodes a [GenerationData], any other mode a list of [StoredRecord].
 * Decoding errors are passed on as a [DecodingError] failure.
 */
class JsonDecodingCollector(
    private val downstream: FlowCollector<Outcome<*, *>>,
    private val json: Json,
    private val mode: Int,
) : FlowCollector<Outcome<String, *>> {
    override suspend fun emit(value: Outcome<String, *>) {
        val result = when (value) {
            is Success -> try {
                // Only 0 selects GenerationData. Every other mode, including negatives, decodes a
                // list of StoredRecord.
                val serializer = if (mode == 0) GenerationData.serializer() else ListSerializer(StoredRecord.serializer())
                Success(json.decodeFromString(serializer, value.value))
            } catch (e: Throwable) {
                // Any Throwable from decoding becomes a DecodingError failure rather than being
                // thrown out of emit.
                Failure(DecodingError(e))
            }
            is Failure -> value
        }
        // Incoming failures are forwarded unchanged.
        downstream.emit(result)
    }
}
