package app.player4

import android.media.MediaPlayer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import onboarding.FlagInitializer
import onboarding.LyricsSource
import playlist.SongStatus

class SongPlayerViewModel(
    /** Аргументы маршрута (mood, style) — читаем по ключу, не парсим строку маршрута. */
    val savedStateHandle: SavedStateHandle,
    val repository: LyricsSource,
    val loader: FlagInitializer,
) : BaseViewModel() {

    // Плеер для воспроизведения песни онбординга.
    val player: MediaPlayer = MediaPlayer()

    /** True once the player has a data source that was prepared and started. */
    private var sourceReady = false

    /** A play tap while the song is still being prepared waits here, then finds it playing. */
    private val playLock = Mutex()

    /** Состояние Compose. Начинаем с Idle. */
    val state = MutableStateFlow<SongUiState>(SongUiState.Idle)

    init {
        // Запускаем один раз при создании ViewModel.
        viewModelScope.launch {
            // Runs in viewModelScope, so it is cancelled when the view model is cleared.
            observeOnboardingFlag(this@SongPlayerViewModel)
        }
    }

    override fun onCleared() {
        player.release()
    }

    /**
     * Returns false, with the player reset, if setDataSource, prepare or start throws. prepare() is
     * synchronous and blocks the calling thread, so this runs on the IO dispatcher.
     */
    suspend fun safeStartFrom(trackUrl: String): Boolean = withContext(Dispatchers.IO) {
        player.runCatching {
            setDataSource(trackUrl)
            prepare()
            start()
        }.isSuccess.also { sourceReady = it; if (!it) player.reset() }
    }

    fun onAction(action: OnboardingLoaderAction) {
        when (action) {
            // Repeat requests are ignored by loadSong once state has left Idle.
            LoadSongAction -> viewModelScope.launch {
                loadSong(this@SongPlayerViewModel)
            }

            PlayAction -> viewModelScope.launch {
                playLock.withLock {
                    val loaded = state.value as? Loaded ?: return@launch
                    val song = loaded.song
                    var startingItemKey2 = loaded.songStatus
                    when (startingItemKey2) {
                        SongStatus.INITIAL -> {
                            if (!safeStartFrom(song.url)) return@launch
                        }

                        //Играет
                        SongStatus.PLAYING -> {}

                        SongStatus.PAUSED -> {
                            // Resumes from the position where pause() stopped; a fresh player starts from the URL.
                            if (sourceReady) {
                                player.start()
                            } else if (!safeStartFrom(song.url)) return@launch
                        }
                    }

                    state.update {
                        Loaded(song, SongStatus.PLAYING)
                    }
                }
            }

            Pause -> {
                // Ignored unless Loaded. Otherwise pauses the player and records PAUSED.
                val loaded = state.value as? Loaded ?: return
                player.pause()
                state.update {
                    Loaded(loaded.song, SongStatus.PAUSED)
                }
            }

            ReleaseAction -> viewModelScope.launch {
                releasePlayer(this@SongPlayerViewModel)
            }
        }
    }
}
