/*
 * Serializable track record. The status and audioType fields use enum-style serializers that the
 * companion builds lazily by element index for TrackSerializer. Equality is narrowed to audioId
 * and status, so two tracks with different names, paths, thumbs or play state still compare equal.
 */
package saaz.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import melnorix.AudioType
import melnorix.TrackStatus

@Serializable
data class Track(
    val audioId: String,
    val status: TrackStatus,
    val name: String,
    val path: String,
    val secondaryName: String,
    val audioType: AudioType,
    val thumb: String? = null,
    val isPlayed: Boolean = false
) {
    /**
     * Only indices 1 and 5 (status and audioType) have entries. The other elements are handled
     * with built-in primitive serializers in TrackSerializer.
     */
    companion object {
        // Serializers of the properties, by element index.
        val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION, { kotlinx.serialization.serializer<TrackStatus>() }),
            null,
            null,
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION, { kotlinx.serialization.serializer<AudioType>() }),
            null,
            null
        )
    }

    override fun equals(other: Any?): Boolean = if (other?.javaClass == Track::class.java) {
        val track = other as Track
        (audioId == track.audioId) && (status == track.status)
    } else {
        false
    }

    /**
     * Hashing audioId alone stays consistent with equals, because equal tracks always share an
     * audioId. Tracks that differ only in status share a hash but stay unequal.
     */
    override fun hashCode(): Int {
        return audioId.hashCode()
    }
}
