/*
 * Failed DownloadState; the error is kept as a string.
 */
package media.result

data class Failure(
    val exception: String,
) : DownloadState
