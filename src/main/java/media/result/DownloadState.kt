package media.result

/** The outcome of making or downloading a media file: Success or Failure. */
sealed interface DownloadState
