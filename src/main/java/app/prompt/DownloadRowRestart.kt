package app.prompt

import app.media.ui.MediaUiHelpers

/** The restart lambda of the download/share row: composes it again with the same arguments. */
class DownloadRowRestart(
    private val isDownloaded: Boolean, private val onDownload: () -> Unit, private val onShare: () -> Unit,
    private val changed: Int, private val kind: Int,
) : (R2.n, Int) -> Unit {
    override fun invoke(composer: R2.n, ignored: Int) =
        MediaUiHelpers.DownloadShareRow(isDownloaded, onDownload, onShare, composer, changed or 1)
}
