package download

/** How saving a song to the device's music went. */
sealed interface DownloadResult

data class DownloadError(val message: String) : DownloadResult

data object DownloadStarted : DownloadResult
