/*
 * Successful DownloadState wrapping the resulting MediaFile, such as Audio or Video.
 */
package media.result

data class Success(
    val output: MediaFile,
) : DownloadState
