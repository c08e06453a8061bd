/*
 * Holds an audio file as one MediaFile variant.
 */
package media.result

import java.io.File

data class Audio(
    val file: File,
) : MediaFile
