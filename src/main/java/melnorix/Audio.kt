/*
 * Holds one audio entry with a required id, status, name, path and played flag plus nullable
 * payload and creation text; AudioSerializer encodes it, taking the status serializer from
 * lazySerializers at index 1.
 */
package melnorix

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = AudioSerializer::class)
data class Audio(
    val id: String,
    val status: AudioStatus,
    val name: String,
    val path: String,
    val isPlayed:Boolean,
    val payload : String?,
    val createdAt:String?,
) {
    companion object {
        /** Element serializers created on first use, by element index; only status has one. */
        val lazySerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { AudioStatus.serializer() },
            null,
            null,
            null,
            null,
            null
        )
    }
}
