/*
 * Drives a playlist screen: one state flow holds the current PlaylistUiState, and every user
 * action either replaces that state or starts background work. At construction the view model
 * dispatches Load and starts watching the playlists and tracks flows together; each time either
 * one emits, the screen is reset to a plain Browsing state. handleAction receives every screen
 * action. Most branches act only when the current state is a PlaylistLoaded, and they build the
 * next state from that state's playList, selectedTrack, tracks, selectedTracks and activeTrack.
 * Generation errors from the regenerator are turned into dialog or message states by
 * handleGenerationState. allTracks keeps the unfiltered list that filter changes start from.
 */
package app.browse

import analytics.logEvent
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.player.state.Browsing
import app.player.state.CancelDialog
import app.player.state.ChangeFilter
import app.player.state.CloseDialog
import app.player.state.DialogState
import app.player.state.Discard
import app.player.state.DismissDialog
import app.player.state.DownloadTrack as Download
import app.player.state.Downloading
import app.player.state.FinishDownload
import app.player.state.GenerationLimit
import app.player.state.Load
import app.player.state.LoadByType
import app.player.state.Loading
import app.player.state.MenuOpen
import app.player.state.PlaylistAction
import app.player.state.PlaylistLoaded
import app.player.state.PlaylistUiState
import app.player.state.Refresh
import app.player.state.PlaySong
import app.player.state.RegenerateSong as Regenerate
import app.player.state.RegenerateConfirmation
import app.player.state.Retry
import app.player.state.SelectTrack
import app.player.state.ToggleMenu
import app.player.state.TrackFilter
import app.player.state.TrackSelected
import app.player.state.UpgradeRequired
import base.BaseViewModel
import domain.ErrorProcessor
import domain.MinutesEstimator
import domain.SongRegenerator
import domain.SongStore
import domain.TimeSource
import domain.TrackLoader
import domain.TrackSource
import domain.WaitTimeProvider
import download.DownloadError
import download.DownloadResult
import download.DownloadStarted
import melnorix.AudioType
import entities.TrackStatus
import app.analytics.events.AnalyticsEvent
import generation.CancelTooEarly
import generation.DataNotFound
import generation.DiscardFailed
import generation.GenerationError
import generation.LimitReached
import generation.PlanIssue
import generation.RegenerateConfirm
import generation.RegenerateIssue
import generation.RegenerateWithOptions
import generation.SongOnTheWay
import generation.TrackIssue
import generation.TrackUnavailable
import generation.UpgradeNeeded
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.util6.t0
import mapper.toBrowsing
import mapper.toRegenerateOptions
import mapper.withMessage
import saaz.models.Track
import app.network.SelectTrackAction
import app.result.Failure
import app.result.Success
import domain.estimate
import domain.invoke
import domain.load
import store.PlaylistStore
import usecase.Fetcher
import usecase.PlaylistFlowFactory
import usecase.PlaylistRepository
import usecase.SourceFactory
import util.downloadAudio
import util.showToast

/**
 * The collaborators are passed in; only player is public, so the screen can reach it directly.
 */
class PlaylistViewModel(
    val player: SelectTrackAction,
    private val repository: PlaylistRepository,
    private val dispatcher: TrackSource,
    private val songStore: SongStore,
    private val flowFactory: PlaylistFlowFactory,
    private val sourceFactory: SourceFactory,
    private val fetcher: Fetcher,
    private val regenerator: SongRegenerator,
    private val waitTimeProvider: WaitTimeProvider,
    private val processor: ErrorProcessor,
    private val playlistStore: PlaylistStore,
    private val trackLoader: TrackLoader,
    private val minutesEstimator: MinutesEstimator,
    private val timeSource: TimeSource
) : BaseViewModel() {

    /**
     * Starts as Loading and stays there until both the playlists flow and the tracks flow have
     * emitted. Only this view model writes to it; readers use state.
     */
    private val _uiState = MutableStateFlow<PlaylistUiState>(Loading)
    /**
     * Exposed read-only through stateIn in viewModelScope, seeded with the current value, which is
     * Loading at construction time.
     */
    val state: StateFlow<PlaylistUiState> = _uiState.stateIn(
        viewModelScope,
        Sf.l0_2.a(),
        _uiState.value
    )

    /**
     * The unfiltered list that ChangeFilter filters. Each combine emission in collectPlaylists
     * replaces it, and so does LoadByType, so whichever of the two ran last wins.
     */
    private var allTracks: List<Track> = listOf()

    /**
     * Load starts the fetcher, and the collection runs in viewModelScope, so it stops when the
     * view model is cleared.
     */
    init {
        handleAction(Load)

        viewModelScope.launch {
            collectPlaylists()
        }


    }


    /**
     * Suspends for as long as both flows stay active. combine emits only after each flow has
     * produced at least one value.
     */
    private suspend fun collectPlaylists() {
        val playlists = flowFactory()
        val tracks = dispatcher.observeFlow()
        // Rebuilds the screen state whenever the playlists or the tracks change
        combine(playlists, tracks) { playList, trackList ->
            allTracks = trackList
            // The constructor arguments follow the same order as the other states, so each
            // emission clears the selected and active track and resets the filter to All. Any open
            // menu, dialog or earlier selection is lost.
            Browsing(playList, null, trackList, TrackFilter(AudioType.All), null)
        }.collect { newState ->
            _uiState.update { newState }
        }
    }


    /**
     * Has no effect unless a playlist is loaded. A failure's error is treated as a GenerationError
     * and mapped to a screen state by handleGenerationState.
     */
    suspend fun regenerateSong(context: Context, audioId: String) {
        if (state.value !is PlaylistLoaded) {
            return
        }
        when (val result = regenerator.execute(audioId)) {
            is Success -> {
                showToast(context, "Regenerating selected song..")
            }

            is Failure -> handleGenerationState(context, result.error as GenerationError)
        }
    }

    /**
     * Reads only the tracks flow's first value, suspending until it emits, so later changes are
     * not seen. Example: if the tracks have the statuses Failed, Pending and one other status,
     * only the third track reaches t0, and with All it is returned without type filtering.
     */
    private suspend fun filterPlaylist(type: AudioType): List<Track> {
        val tracks = dispatcher.observeFlow()
        val validTracks = tracks.first()
        val processedTracks = validTracks.filter {status->
            status.status != TrackStatus.Failed
                    && status.status != TrackStatus.Processing
                    && status.status != TrackStatus.Pending

        }
        val tracksList = processedTracks.t0()

        return if (type == AudioType.All){
            tracksList
        } else{
            tracksList.filter { it.audioType == type }
        }

    }

    /**
     * Has no effect unless a playlist is loaded. The when is used as an expression, so its
     * branches must cover every GenerationError subtype. Every branch except DataNotFound builds a
     * new state from the current one. DataNotFound shows a toast and keeps the state as it was.
     * The context can be null, as it is when Retry calls this.
     */
    suspend fun handleGenerationState(context: Context?, result: GenerationError) {
        var newState = state.value as? PlaylistLoaded ?: return
        newState = when (result) {

            is RegenerateIssue -> when (result) {
                is RegenerateWithOptions -> {
                    // The processor turns the error into the options that the regenerate-options
                    // state shows.
                    val options = processor(result)
                    newState.toRegenerateOptions(
                        newState.playList,
                        newState.selectedTrack,
                        newState.tracks,
                        newState.selectedTracks,
                        newState.activeTrack,
                        options
                    )
                }

                RegenerateConfirm -> {
                    RegenerateConfirmation(
                        newState.playList,
                        newState.selectedTrack,
                        newState.tracks,
                        newState.selectedTracks,
                        newState.activeTrack
                    )
                }
            }

            is PlanIssue -> when (result) {
                UpgradeNeeded -> {
                    UpgradeRequired(
                        newState.playList,
                        newState.selectedTrack,
                        newState.tracks,
                        newState.selectedTracks,
                        newState.activeTrack
                    )
                }

                // The limit state shows the loaded wait time together with the size of what
                // playlistStore returns.
                LimitReached -> {
                    val waitTime = waitTimeProvider.load()
                    val queueSize = playlistStore().size
                    GenerationLimit(
                        newState.playList,
                        newState.selectedTrack,
                        newState.tracks,
                        newState.selectedTracks,
                        newState.activeTrack,
                        waitTime,
                        queueSize
                    )
                }
            }

            is DataNotFound -> {
                showToast(context, "Data not found, can't regenerate..")
                newState
            }

            is TrackIssue -> when (result) {
                TrackUnavailable -> newState.withMessage("This track is not available right now!")
                SongOnTheWay -> newState.withMessage("Hang tight! your song is on the way")
                // The minute count is estimated each time this message is built.
                CancelTooEarly -> newState.withMessage("You can cancel generation after ${minutesEstimator.estimate()} minutes!")
                DiscardFailed -> newState.withMessage("Unable to discard processing due to network issues. Please try again.")
            }
        }

        _uiState.update { newState }

    }

    /**
     * Actions that need a loaded playlist fall into an empty else while the state is Loading, so
     * they are silently ignored.
     */
    fun handleAction(action: PlaylistAction) {
        when (action) {
            Load -> {
                // This branch launches the fetcher explicitly on the Main dispatcher.
                viewModelScope.launch(Dispatchers.Main) {
                    fetcher()
                }
            }

            is Refresh -> {
                viewModelScope.launch {
                    RefreshTracks(this@PlaylistViewModel).refresh()
                }
            }

            is Download -> {
                // downloadResult stays null when there is no selected track or the track has no
                // audioId, and that null leads to the "Path not found" toast.
                when (val stateData = state.value) {
                    is PlaylistLoaded -> {
                        var downloadResult: DownloadResult? = null
                        val track = stateData.selectedTrack
                        if (track != null) {
                            val audioId = track.audioId
                            // The track's name is the saved file's title.
                            val title = track.name
                            audioId?.let {
                                downloadResult = downloadAudio(action.context, it, title)
                            }
                        }
                        // The var is copied into a val because it is assigned inside a lambda, and
                        // Kotlin cannot smart-cast such a var.
                        when (val result = downloadResult) {
                            is DownloadError -> showToast(action.context, result.message)
                            DownloadStarted -> {
                                _uiState.update {
                                    Downloading(
                                        stateData.playList,
                                        stateData.selectedTrack,
                                        stateData.tracks,
                                        stateData.selectedTracks,
                                        stateData.activeTrack
                                    )
                                }
                                // The event is logged only after the state has switched to
                                // Downloading.
                                logEvent(AnalyticsEvent("playlist_screen_download"), action.analytics)
                            }
                            null -> showToast(action.context, "Failed to save this file, Path not found!")
                        }

                    }
                    else -> {}
                }
            }




            is ToggleMenu -> {
                // Opens the menu from any loaded state, or closes it when it is already open.
                when (val stateData = state.value) {
                    is PlaylistLoaded -> {

                        // Closing the menu goes back to Browsing through toBrowsing.
                        if (stateData is MenuOpen){

                            _uiState.update { stateData.toBrowsing() }
                            // Returns from handleAction itself, so the MenuOpen update below never
                            // runs.
                            return
                        }
                        _uiState.update {
                            MenuOpen(
                                stateData.playList,
                                stateData.selectedTrack,
                                stateData.tracks,
                                stateData.selectedTracks,
                                stateData.activeTrack
                            )
                        }

                    }
                    else -> {}
                }
            }

            is SelectTrack -> {
                // Swaps in the tapped track and keeps every other field of the loaded state.
                when (val playListState = state.value) {
                    is PlaylistLoaded -> {
                        _uiState.update {
                            TrackSelected(
                                playListState.playList,
                                action.track,
                                playListState.tracks,
                                playListState.selectedTracks,
                                playListState.activeTrack

                            )
                        }
                    }
                    else -> {}
                }
            }

            is ChangeFilter -> {
                when (val playListState = state.value) {
                    is PlaylistLoaded -> {
                        val audioTypeSelected = action.filter

                        // Filters allTracks rather than the tracks currently shown, so a narrower
                        // filter can be undone. Example: with five tracks, two of them of type X,
                        // choosing X shows two tracks and choosing All shows all five again.
                        val filterTracks = if (action.filter.audioType == AudioType.All){
                            allTracks
                        }else     allTracks.filter {
                            it.audioType == action.filter.audioType
                        }

                        _uiState.update {
                            // The TrackFilter itself is stored as selectedTracks.
                            playListState.toBrowsing(tracks = filterTracks, selectedTracks = audioTypeSelected)
                        }
                    }
                    else -> {}
                }
            }


            is LoadByType -> {
                // Replaces allTracks asynchronously without touching the screen state. The new
                // list only shows up at the next ChangeFilter.
                val audioType = action.audioType
                viewModelScope.launch {
                    allTracks = filterPlaylist(audioType)
                }
            }

            is Regenerate -> {
                // The work is launched only while a playlist is loaded.
                when (state.value) {
                    is PlaylistLoaded -> {
                        viewModelScope.launch {
                            CoverLoader(this@PlaylistViewModel, action).load()
                        }
                    }
                    else -> {}
                }
            }

            // Discarding waits for cancel_duration minutes after the song was made, unless offline.
            is Discard -> {
                // If shouldShow is false for the track's audioId, the result is the CancelTooEarly
                // message state and the discard call is skipped.
                viewModelScope.launch {
                    if (timeSource.shouldShow(action.track.audioId)) repository.discard(action.track)
                    else handleGenerationState(action.context, CancelTooEarly)
                }
            }

            // A tap plays the tracks of the selected filter from the tapped one.
            is PlaySong -> {
                // The saver is given the state as it was when the tap was handled.
                when (val stateData = state.value) {
                    is PlaylistLoaded -> viewModelScope.launch { PlaylistSaver(this@PlaylistViewModel, stateData, action).save() }
                    else -> {}
                }
            }

            // DismissDialog, CancelDialog and CloseDialog all lead to the same reset.
            DismissDialog -> {
                clearSelection()
            }

            CancelDialog -> clearSelection()
            CloseDialog -> clearSelection()

            // A failed track is sent again the way Regenerate sends a song.
            is Retry -> {
                // Only a failure is acted on, mapped through handleGenerationState without a
                // context; a success changes nothing.
                viewModelScope.launch {
                    (regenerator.execute(action.track.audioId) as? Failure)?.let { handleGenerationState(null, it.error as GenerationError) }
                }
            }
            // Acts only while the state is Downloading, asking the song store for the selected
            // track. The state is not changed here.
            FinishDownload -> {
                when(val playListState = state.value){
                    is PlaylistLoaded -> {
                        when(playListState){
                            is Downloading -> {
                                viewModelScope.launch {
                                    songStore.getSong(playListState.selectedTrack)
                                }
                            }
                            else -> {}
                        }
                    }
                    else -> {}
                }
            }



        }
    }



    /** The finished tracks of [type], newest first. */
    suspend fun getTracks(type: AudioType) = filterPlaylist(type)

    /**
     * Delegates straight to the repository.
     */
    suspend fun refreshTracks() = repository.refresh()

    /**
     * Returns to Browsing only when the loaded state is also a DialogState; in every other state
     * this does nothing.
     */
    fun clearSelection() {
        when (val playListState = state.value) {
            is PlaylistLoaded -> {
                when(state.value){
                    is DialogState -> {
                        _uiState.update { playListState.toBrowsing() }
                    }
                    else -> {}
                }


            }
            else -> {}

        }
    }






}
