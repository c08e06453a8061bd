package app.audio.ui

/**
 * Content state shown by [VideoPlayerViewModel].
 */
data class Content(
    val video: Int,
    val isVideoMute: Boolean,
    val durations: List<Long>,
    val titleText: Int,
    val selectedIndicator: Int
) : VideoPlayerState
