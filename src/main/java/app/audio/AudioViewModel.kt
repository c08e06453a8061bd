/*
 * Routes UI events from onAction into coroutines and keeps the screen's state in one
 * MutableStateFlow, which is exposed as an eagerly started StateFlow. One-off failures go through
 * a separate event channel. An init event starts file loading and playback observation, download
 * events run save jobs on the IO dispatcher, and share resolves the track and opens a chooser.
 * resolveTrack watermarks the track once, then stores the new path with isWatermarked set, so
 * later share and download calls reuse it. The helper job classes receive this view model.
 * onCleared releases the player and runs the release and stop callbacks.
 */
package app.audio

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.audio2.AudioWatermarkProcessor
import app.audio2.LinkedAudioSaver
import app.audio2.StickeredVideoSaver
import app.audio2.SyncTask
import app.content.OfferCallback
import app.network.GetPlayerAction
import app.network.PauseAction
import app.network.PlayAction
import saaz.models.Track
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class AudioPlayerViewModel(
    val mediaRepository: LinkedAudioSaver,
    private val audioDownloader: StickeredVideoSaver,
    val thumbsLoader: OfferCallback,
    private val releaseCallback: SyncTask,
    val playerFlow: GetPlayerAction,
    private val onStop: PlayAction,
    val onAction: PauseAction,
    private val uriResolver: AudioWatermarkProcessor,
) : ViewModel() {

    /**
     * All changes go through update with copy, so writes from the IO and Main dispatchers each
     * replace the whole state atomically.
     */
    val uiState = MutableStateFlow(UiState())

    /**
     * Starts eagerly with the current value, so reads of uiStateFlow.value here see the state
     * without waiting for a collector.
     */
    val uiStateFlow = uiState.stateIn(viewModelScope, SharingStarted.Eagerly, uiState.value)

    /**
     * There is one player for the view model's lifetime, filled by startPlayback and released in
     * onCleared.
     */
    @JvmField val mediaPlayer = MediaPlayer()

    /**
     * Holds the bitmap-save job so that cancelDownload can cancel it.
     */
    var loadJob: kotlinx.coroutines.Job? = null
    /**
     * Read here only in onCleared, where true also fires onStop.
     */
    var shouldStop = false
    var pendingJob: kotlinx.coroutines.Job? = null
    /**
     * This is an unbuffered rendezvous channel, so send suspends until a collector takes the
     * event, and each event reaches only one collector.
     */
    val events = Channel<AudioEvent>()
    val eventFlow = events.receiveAsFlow()

    fun onAction(action: DownloadEvent) {
        when (action) {
            is InitAction -> {
                val state = uiStateFlow.value
                // When both a video URI and a track are already present, the state is already
                // loaded and a second init is ignored.
                if (state.videoUri != null && state.track != null) {
                    // Sometimes the Composable gets recreated so that's a safety feature
                    // in case it resubscribes to the emissions
                    return
                }
                viewModelScope.launch {
                    loadFileState(action.context, action.image, action.track)
                }
                // A separate coroutine lets playback observation run alongside loading instead of
                // waiting for it.
                viewModelScope.launch {
                    observePlayback()
                }
            }
            CancelDownloadAction -> {
                viewModelScope.launch {
                    cancelDownload()
                }
            }
            is DownloadAction -> {
                loadJob = viewModelScope.launch(Dispatchers.IO) {
                    saveBitmap(action)
                }
            }

            is DownloadAudioAction -> viewModelScope.launch(Dispatchers.IO) {
                // This job is not stored, so cancelDownload cannot reach it.
                saveAudio(action.context)
            }

            CancelPendingAction -> {
                viewModelScope.launch {
                    cancelPending()
                }
            }
            HideDiscardDownloadAction -> {
                uiState.update { it.copy(showDiscardDownload = false) }
            }
            LocationSource -> {
                uiState.update { it.copy(showQrCode = false) }
            }
            is ShareAudioAction -> {
                val context = action.context
                viewModelScope.launch(Dispatchers.IO) {

                    // A missing track ends the share without any feedback; otherwise the track may
                    // first be watermarked on IO.
                    val track = resolveTrack() ?: return@launch
                    withContext(Dispatchers.Main) {
                        // The authority must match a FileProvider declared as packageName plus
                        // ".provider".
                        val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", File(track.path))
                        val shareIntent: Intent = Intent(Intent.ACTION_SEND)

                        shareIntent.type = "audio/*"
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                        // Lets the receiving app read the content URI without storage permission.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        context.startActivity(Intent.createChooser(shareIntent, "Share Audio File"))
                    }
                }
            }
            ShowDiscardDownloadAction -> {
                uiState.update { it.copy(showDiscardDownload = true) }
            }
            ShowQrCodeAction -> {
                uiState.update { it.copy(showQrCode = true) }
            }

        }
    }

    private suspend fun loadFileState(context: Context, image: File, track: Track) {
        LoadFileStateJob(context, image, track, this).run()
    }

    private suspend fun observePlayback() {
        ObservePlaybackJob(this).run()
    }

    private fun cancelDownload() {
        // downloading is reset here because the reset in downloadAndPrepare never runs once the job
        // is cancelled.
        loadJob?.cancel()
        uiState.update { it.copy(downloading = false) }
    }

    private suspend fun saveBitmap(action: DownloadAction) {
        SaveBitmapJob(action, this).run()
    }

    private fun cancelPending() {
        pendingJob?.cancel()
    }

    private suspend fun saveAudio(context: Context) {
        SaveAudioJob(context, this).run()
    }

    suspend fun downloadAndPrepare(context: Context, inputFile: File) {
        // Throws IllegalArgumentException when no background video is in state.
        val fileName = requireNotNull(uiStateFlow.value.background)
        uiState.update { it.copy(downloading = true) }
        // Clears the downloading flag before returning when there is no track.
        val track = resolveTrack() ?: return uiState.update { it.copy(downloading = false) }
        val video = audioDownloader(track, inputFile, fileName)
        withContext(Dispatchers.Main) {
            // The flag is reset on Main before the gallery save job runs.
            uiState.update { it.copy(downloading = false) }
            SaveVideoToGalleryJob(context, track, video, this@AudioPlayerViewModel).run()
        }
    }

    // Plays the track in a loop; a failure is reported through the event channel
    suspend fun startPlayback(context: Context, track: Track): Result<Unit> =
        runCatching {
            // A null URI skips playback, but the Result is still a success.
            val uri = getFileUri(context, File(track.path))
            if (uri != null) {
                mediaPlayer.setDataSource(context, uri)
                mediaPlayer.isLooping = true
                // This is the synchronous prepare, so it blocks whichever dispatcher calls
                // startPlayback.
                mediaPlayer.prepare()
                mediaPlayer.start()
            }
        }.onFailure {
            events.send(PlayAudioFailure.INSTANCE)
        }

    fun getFileUri(context: Context, file: File): Uri? =
        runCatching {
            // getUriForFile throws for files outside the provider's configured paths; that becomes
            // null here.
            FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        }.getOrNull()

    suspend fun resolveTrack(): Track? {
        val stateTrack = uiStateFlow.value.track ?: return null
        // Watermarking happens only once; after that the stored path is already the processed
        // file.
        if(uiStateFlow.value.isWatermarked) return stateTrack else {
            val file = uriResolver.processAudio(stateTrack)
            val track = stateTrack.copy(path = file.file.path)
            withContext(Dispatchers.Main) {
                uiState.update {
                    it.copy(track = track, isWatermarked = true)
                }
            }
            return track
        }
    }

    override fun onCleared() {
        mediaPlayer.release()
        releaseCallback.invoke()
        if (shouldStop) {
            onStop.invoke()
        }

    }
}
