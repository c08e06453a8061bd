/*
 * Holds the share screen's UI state as an immutable data class. Every field has a default, so
 * ShareState() is the empty starting state.
 */
package app.audio

import android.net.Uri
import saaz.models.Track

data class ShareState(
    val initializing: Boolean = false,
    val track: Track? = null,
    val videoUri: Uri? = null,
    val stickerUri: Uri? = null,
    val background: String? = null,
    val downloading: Boolean = false,
    val showQrCode: Boolean = false,
    val shareItems: List<*> = emptyList<Any>(),
    val showDiscardDownload: Boolean = false,
    val isWatermarked: Boolean = false,
)
