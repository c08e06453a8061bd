package app.audio

/** The share screen's actions that carry no data (AudioPlayerViewModel.onAction). */
object CancelDownloadAction : DownloadEvent
object CancelPendingAction : DownloadEvent
object HideDiscardDownloadAction : DownloadEvent
object ShowDiscardDownloadAction : DownloadEvent
object ShowQrCodeAction : DownloadEvent

/** Hides the QR code. */
object LocationSource : DownloadEvent

/** The names the share view model and its jobs give the screen's state, messages and requests. */
typealias UiState = ShareState
typealias AudioEvent = DownloadError
typealias ShareRequest = DownloadAction
typealias AudioViewModel = AudioPlayerViewModel

/** After the background video could not be made: no longer initializing. */
fun ShareState.withClearedOverrides() = copy(initializing = false)

/** After a video download failed or was cancelled: neither downloading nor asking to discard. */
fun ShareState.withDefaultSettings() = copy(downloading = false, showDiscardDownload = false)
