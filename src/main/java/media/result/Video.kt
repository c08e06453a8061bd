/*
 * Holds a video file as the counterpart to Audio.
 */
package media.result

import java.io.File

data class Video(
    val file: File,
) : MediaFile
