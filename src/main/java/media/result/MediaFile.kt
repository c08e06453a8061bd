package media.result

import java.io.File

/** A finished media result: an Audio or a Video file. */
sealed interface MediaFile

/** The file that an Audio or Video result refers to. */
val MediaFile.file: File
    get() = when (this) {
        is Audio -> file
        is Video -> file
    }
