package melnorix

import kotlinx.serialization.Serializable

/**
 * The kind of a track, used as the playlist filter: All shows every track, PROMPT only the ones
 * made from a prompt.
 */
@Serializable
enum class AudioType {
    All,
    PROMPT,
}
