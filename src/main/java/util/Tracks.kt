package util

import android.content.Context
import app.common.SaveResult
import app.util2.AppUtils
import download.DownloadError
import download.DownloadResult
import download.DownloadStarted

/** Copies the stored song [audioId] (`<title words>-<id>.mp3` in the app's files) to MediaStore as [title]. */
fun downloadAudio(context: Context, audioId: String, title: String): DownloadResult {
    val file = context.filesDir.listFiles()?.find { it.name.endsWith("-$audioId.mp3") }
    return when (val saved = AppUtils.saveAudioToMediaStore(context, file?.path, title)) {
        SaveResult.Success -> DownloadStarted
        is SaveResult.Failure -> DownloadError(saved.message)
    }
}

/** AppUtils' toast, for a context that may be missing. */
fun showToast(context: Context?, message: String) {
    if (context != null) AppUtils.showToast(context, message)
}
