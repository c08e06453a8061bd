/*
 * Builds one screen state from the user's credit flow, the stored filter and the page settings,
 * and routes UI events to use cases. Init first reads a required "showIAP" flag from saved state,
 * then combines the three flows so that each emission recomputes the state through blah. Each
 * recompute reloads the audio items to find the selected track. Choosing a remote item either
 * jumps to that track's index in the loaded list or hands a list of finished tracks to the media
 * flow.
 */
package app.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.config.WindowStore
import app.content.OnUserViewMedia
import app.content.ReminderScheduler
import app.content.UserCredits
import melnorix.AudioType
import app.entities.TrackStatus
import saaz.models.Track
import app.page.PageSettings
import app.page.PageState
import app.status.FilterOption
import app.usecase.GetAudioItems
import app.usecase.ObservePageSettings
import app.usecase.OnBackPressUseCase
import app.usecase.OnItemChosen
import app.usecase.OnMediaFlow
import app.usecase.OnNavigateToNewMedia
import app.usecase.OnTrackChanged
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MainViewModel(
    private val cacheStore: WindowStore,
    private val onNavigateToNewMedia: OnNavigateToNewMedia,
    private val onItemChosen: OnItemChosen,
    private val observePageSettings: ObservePageSettings,
    private val onBackPressUseCase: OnBackPressUseCase,
    private val getAudioItems: GetAudioItems,
    private val onMediaFlow: OnMediaFlow,
    private val onTrackChanged: OnTrackChanged,
    private val reminderScheduler: ReminderScheduler,
    private val onUserViewMedia: OnUserViewMedia,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {


    /**
     * Starting state: coins and points stay zero until the combined flows first emit, and
     * showInterstitial stays true until init replaces it.
     */
    private val _internal = MutableStateFlow(
        CollectionValue(
            filter = FilterOption.All,
            pageState = PageState(),
            coins = 0,
            points = 0,
            showInterstitial = true,
        )
    )

    /**
     * blah copies uiState.value, so showInterstitial set in init carries over every recompute.
     */
    val uiState: StateFlow<CollectionValue> = _internal
        .stateIn(
            viewModelScope, SharingStarted.Eagerly, _internal.value
        )


    init {
        viewModelScope.launch {
            //setup interstitial
            _internal.update {
                // The as? cast gives null both for a missing key and for a non-Boolean value, and
                // either case throws inside the launched coroutine.
                val showAds = savedStateHandle.get<Any?>("showIAP") as? Boolean
                    ?: throw RuntimeException("'showIAP' argument is mandatory, but was not present!")
                it.copy(showInterstitial = showAds)
            }

            // Combine the user's credits, the selected filter and the page settings into the UI state
            val externalFlow = onUserViewMedia.getCoinFlow()
            val filter = cacheStore.filter
            val userSettings = observePageSettings()

            // combine emits only after all three flows have emitted once; after that, any emission
            // replaces the whole state.
            combine(
                externalFlow,
                filter,
                userSettings,
                ::blah
            ).collect { state -> _internal.value = state }
        }

        cacheStore.start(viewModelScope)
    }

    private suspend fun blah(
        credits: UserCredits,
        currentFilter: FilterOption,
        settings: PageSettings
    ): CollectionValue {
        val pageState = uiState.value.pageState
        val current = uiState.value
        // With daily 10 and used 3, coins becomes 7 and points 10; coins goes negative when used
        // exceeds daily.
        val currentCoins = credits.daily
        val spentCoins = credits.used

        val audioItems = getAudioItems()
        // When nothing matches the selected id, track becomes null.
        val foundTrack = audioItems.find { it.id == settings.selected?.id }

        val newState = current.copy(
            filter = currentFilter,
            pageState = pageState.copy(
                page = settings.page,
                track = foundTrack,
                index = settings.index,
                count = settings.count
            ),
            coins = currentCoins - spentCoins,
            points = currentCoins
        )
        return newState
    }


    // Tracks that are fully processed, optionally limited to one audio type
    private suspend fun filterState(filter: AudioType): List<Track> {
        // Takes only the first emission, a one-time snapshot of the scheduled items.
        return reminderScheduler.getAllItems()
            .first()
            .filterNot {
                // Keeps only tracks past these states, and the survivors are reversed before the
                // type filter.
                it.status == TrackStatus.Failed ||
                        it.status == TrackStatus.Processing ||
                        it.status == TrackStatus.Pending
            }
            .reversed()
            .filter { track ->
                if (filter == AudioType.All) true
                else track.audioType == filter
            }
    }

    fun onEvent(event: UiEvent) {
        when (event) {
            UiEvent.ChangeFilter -> {
                // This always resets the filter to All.
                cacheStore.setFilter(FilterOption.All)
            }

            is UiEvent.OnBackPress -> {
                onBackPressUseCase.invoke()
            }

            UiEvent.NavigateToNewMedia -> {
                onNavigateToNewMedia.invoke()
            }

            UiEvent.SelectAudio -> {
                onItemChosen.invoke()
            }

            is UiEvent.ChoseRemoteItem -> {
                viewModelScope.launch {
                    val stream = getAudioItems()
                    // The index is -1 when the id is not in the loaded list.
                    val index = stream.indexOfFirst { it.id == event.trackId }
                    val current =
                        filterState(AudioType.All).find { it.id == event.trackId }
                            ?: return@launch
                    // A found index plays by position; otherwise the finished list is read again
                    // and passed along with the chosen track and its type.
                    if (index != -1) {
                        onTrackChanged(index)
                    } else
                        onMediaFlow.setList(
                            filterState(AudioType.All),
                            current,
                            current.audioType
                        )
                }
            }
        }
    }


}
