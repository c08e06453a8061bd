/*
 * A download event that carries a Context and a b_2 captureController.
 */
package app.audio

import android.content.Context
import Gd.b_2

data class DownloadAction(val context: Context,
                          val captureController: b_2
) : DownloadEvent {
    override fun toString(): String =
        "Download(context=$context, captureController=$captureController)"
}
