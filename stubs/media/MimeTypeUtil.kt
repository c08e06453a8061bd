// Stand-in for Media3's MimeTypes.normalizeMimeType (renamed): lower case, and the legacy audio names mapped.
package media

object MimeTypeUtil {
    @JvmStatic
    fun normalize(mimeType: String?): String? = when (val lower = mimeType?.lowercase()) {
        "audio/x-flac" -> "audio/flac"
        "audio/mp3" -> "audio/mpeg"
        "audio/x-wav" -> "audio/wav"
        else -> lower
    }
}
