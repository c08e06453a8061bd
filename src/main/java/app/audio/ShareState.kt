package app.audio

import android.net.Uri
import saaz.models.Track

/**
 * Data class, so equality and copy() cover all ten fields, including the list.
 */
data class ShareState(
    val initializing: Boolean,
    val track: Track?,
    val videoUri: Uri?,
    val stickerUri: Uri?,
    val background: String?,
    val downloading: Boolean,
    val showQrCode: Boolean,
    val shareItems: List<*>,
    val showDiscardDownload: Boolean,
    val isWatermarked: Boolean,
)
