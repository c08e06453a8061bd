/*
 * Drives the song-prompt screen as a single state machine: uiState holds one PromptUiState value,
 * and every UI call is turned into a PromptAction and routed through dispatch. Synchronous actions
 * read the current snapshot and replace it with a transition such as toEditing, toOptions or
 * toSubmitted, while actions that need the injected sources launch a coroutine in viewModelScope.
 * A generation request flows from requestGeneration through checkAccessAndCreate to createMusic.
 * createMusic builds a simple or custom song request and calls creditsAdapterSource. On success it
 * moves to the submitted state and passes a SongCreatedEvent to playbackStateWriter; on failure
 * handleFailure maps the error to a dialog state. One-off signals to the screen go through
 * eventChannel rather than through the state.
 */
package app.dranonix.ui

import androidx.lifecycle.viewModelScope
import app.ads.ProgressTracker
import analytics.logEvent
import app.base.BaseViewModel
import app.content.CacheGateway
import app.content.ConfigResolver
import app.content.CreditsAdapterSource
import app.content.Formatter
import app.content.Preferences
import app.content.ProductCallback
import app.content.ProfanityListLoader
import app.content.ResultSource
import app.content.UserSessionStore
import app.analytics.events.GenerationErrorEvent
import app.failure.GenerationFailure
import app.failure.NotEnoughCredits
import app.failure.QuotaFailure
import app.failure.QuotaLimitReached
import app.failure.RequestError
import app.failure.RequestFailure
import app.failure.RequestRejected
import app.music.state.AsyncAction
import app.music.state.ChangeMode
import app.music.state.ChangePrompt
import app.music.state.ChangeStyle
import app.music.state.ReadyState as ContentState
import app.music.state.CreateMusic
import app.music.state.DismissError
import app.music.state.DismissFailed
import app.music.state.DismissLimitReached
import app.music.state.DismissNotEnoughCredits
import app.music.state.Idle as EditingState
import app.music.state.ErrorDialog as ErrorState
import app.music.state.NoNetworkBar as FailedState
import app.music.state.Generate
import app.music.state.Uploading as GeneratingState
import app.music.state.DailyLimitDialog as LimitReachedState
import app.music.state.NoOp
import app.music.state.InfoDialog as NotEnoughCreditsState
import app.music.state.SettingsBottomSheet as OptionsState
import app.music.state.PickRandomInspiration
import app.music.state.PromptAction
import app.music.state.PromptMode
import app.music.state.PromptUiState
import app.music.state.RatingPrompt as RatingDialogState
import app.music.state.Initial as ReadyState
import app.music.state.LoadingDialog as SubmittedState
import app.music.state.ToggleInstrumental
import app.music.state.ToggleOptions
import app.music.state.ToggleRatingDialog
import app.music.state.ToggleSubmitted
import app.music.transitions.toEditing
import app.music.transitions.toFailed
import app.music.transitions.toOptions
import app.music.transitions.toSubmitted
import app.network.ConnectionError
import app.outcome.Failure
import app.outcome.Success
import app.player2.PlaybackStateWriter
import app.player2.DranoNix as SongCreatedEvent
import app.request.CustomSongRequest
import app.request.SimpleSongRequest
import analytics.Analytics as ScreenContext
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import util.ReadyStateCopy

/**
 * Every injected dependency is invoked as a function, and sources such as productCallback and
 * resultSource are called again on each request rather than read once and kept.
 */
class PromptViewModel(
    private val creditsAdapterSource: CreditsAdapterSource,
    internal val formatter: Formatter,
    private val configResolver: ConfigResolver,
    private val productCallback: ProductCallback,
    private val preferences: Preferences,
    private val userSessionStore: UserSessionStore,
    private val playbackStateWriter: PlaybackStateWriter,
    private val progressTracker: ProgressTracker,
    private val cacheGateway: CacheGateway,
    private val profanityListLoader: ProfanityListLoader,
    private val resultSource: ResultSource,
) : BaseViewModel() {
    /**
     * Starts at ReadyState, the local alias for Initial. loadInitialState only acts while the
     * value is still that state, so the start value and that check must stay in step.
     */
    internal val uiState = MutableStateFlow<PromptUiState>(ReadyState)

    /**
     * Read-only view of uiState. Its value is always the current state, and every handler here
     * reads its snapshot from it.
     */
    val stateFlow: StateFlow<PromptUiState> = uiState.asStateFlow()

    /**
     * Created with default capacity, which makes it a rendezvous channel, so send in
     * checkAccessAndCreate suspends until the screen receives the event.
     */
    private val eventChannel = Channel<Unit>()

    /**
     * receiveAsFlow hands each Unit to a single collector and keeps no replay, so an event is
     * delivered once, to whichever collector receives it.
     */
    val events = eventChannel.receiveAsFlow()

    /**
     * Loading starts as soon as the view model is built and runs in viewModelScope, so it is
     * cancelled together with the view model.
     */
    init {
        viewModelScope.launch {
            loadInitialState()
        }
    }

    /**
     * Only acts on a ContentState. The snapshot is taken before the suspending preferences call,
     * and the editing state is built from that snapshot with the prompt cleared and the
     * inspirations for the chosen mode.
     */
    private suspend fun changeMode(mode: PromptMode) {
        val current = stateFlow.value
        if (current !is ContentState) return
        val inspirations = preferences(mode)
        uiState.update {
            current.toEditing(prompt = "", mode = mode, inspirations = inspirations.toImmutableList())
        }
    }

    /**
     * Starts a generation only when the state is a ContentState that is not already generating,
     * the prompt is non-empty and the selected style has at least one audio link. An empty prompt,
     * for example, returns at once with no state change and no request.
     */
    private suspend fun createMusic(screenContext: ScreenContext) {
        val current = stateFlow.value
        if (current !is ContentState) return
        if (current is GeneratingState || current.prompt.isEmpty() || current.selectedStyle.audioLink.isEmpty()) return
        val generating = GeneratingState(
            current.mode,
            current.prompt,
            current.isInstrumental,
            current.inspirations,
            current.styles,
            current.selectedStyle,
            current.profaneWords,
        )
        // compareAndSet succeeds only if no other update happened since the snapshot. Of two
        // overlapping CreateMusic calls, only one can send a request; the other returns without a
        // state change.
        if (!uiState.compareAndSet(current, generating)) return
        // Both request types take one random entry of audioLink, which the guard above keeps
        // non-empty. The custom request does not carry the instrumental flag.
        val request = when (current.mode) {
            PromptMode.SIMPLE_MODE -> SimpleSongRequest(
                current.prompt,
                current.isInstrumental,
                current.selectedStyle.genre,
                current.selectedStyle.id,
                current.selectedStyle.audioLink.random(),
            )

            PromptMode.CUSTOM_MODE -> CustomSongRequest(
                current.selectedStyle.id,
                current.prompt,
                current.selectedStyle.genre,
                current.selectedStyle.audioLink.random(),
            )
        }
        // Until this call returns, the state stays in the generating state, and handleFailure
        // builds the next state from whatever it reads then.
        when (val result = creditsAdapterSource(request)) {
            is Success -> {
                // toSubmitted is applied to the snapshot taken before generating began, not to the
                // generating state.
                uiState.update { current.toSubmitted() }
                val event = SongCreatedEvent(
                    result.value,
                    current.mode,
                    current.prompt,
                    current.selectedStyle,
                    current.isInstrumental,
                    request,
                )
                // The event carries the success value together with the request and the settings
                // it was built from.
                playbackStateWriter(event)
            }

            is Failure -> handleFailure(screenContext, result.value)
        }
    }

    /**
     * Builds the first editable state: simple mode, empty prompt, instrumental off, the mode's
     * inspirations, the session styles and the profanity list. The selected style is the first
     * non-premium style; if every style is premium, first throws NoSuchElementException.
     */
    private suspend fun loadInitialState() {
        if (stateFlow.value !is ReadyState) return
        val mode = PromptMode.SIMPLE_MODE
        val inspirations = preferences(mode)
        val styles = userSessionStore().toImmutableList()
        uiState.update {
            EditingState(
                mode,
                "",
                false,
                inspirations.toImmutableList(),
                styles,
                styles.first { !it.premium },
                profanityListLoader().toImmutableList(),
            )
        }
    }

    /**
     * Entry point for the Generate action. When productCallback returns true, the rating dialog
     * state is shown with the current fields copied, and this call does not generate. Otherwise
     * access is checked next.
     */
    internal suspend fun requestGeneration(screenContext: ScreenContext) {
        val current = stateFlow.value
        if (current !is ContentState) return
        if (productCallback()) {
            uiState.update {
                RatingDialogState(
                    current.mode,
                    current.prompt,
                    current.isInstrumental,
                    current.inspirations,
                    current.styles,
                    current.selectedStyle,
                    current.profaneWords,
                )
            }
        } else {
            checkAccessAndCreate(screenContext)
        }
    }

    private suspend fun checkAccessAndCreate(screenContext: ScreenContext) {
        // When resultSource returns true, creation is dispatched as a new CreateMusic action,
        // which launches its own coroutine. Otherwise a Unit event goes to the screen and the
        // state is left unchanged.
        if (resultSource()) {
            dispatch(CreateMusic(screenContext))
            return
        }
        eventChannel.send(Unit)
    }

    /**
     * Maps a failure to the next state, carrying over the mode, prompt, instrumental flag,
     * inspirations, styles, selected style and profane words from the state read here.
     */
    private suspend fun handleFailure(screenContext: ScreenContext, failure: GenerationFailure) {
        val current = stateFlow.value
        if (current !is ContentState) return
        val newState: ContentState = when (failure) {
            is RequestFailure -> when (failure) {
                is RequestError -> {
                    // Every RequestError is logged before the connection check, so both branches
                    // below are reported; RequestRejected is not logged.
                    logEvent(GenerationErrorEvent(error = failure.cause), screenContext)
                    // A ConnectionError cause leads to the failed state. Any other cause shows the
                    // error dialog with the info cacheGateway returns for this failure.
                    if (failure.cause is ConnectionError) {
                        current.toFailed()
                    } else {
                        val errorInfo = cacheGateway(failure)
                        ErrorState(
                            current.mode,
                            current.prompt,
                            current.isInstrumental,
                            errorInfo,
                            current.inspirations,
                            current.styles,
                            current.selectedStyle,
                            current.profaneWords,
                        )
                    }
                }

                RequestRejected -> current.toFailed()
            }

            is QuotaFailure -> when (failure) {
                QuotaLimitReached -> LimitReachedState(
                    current.mode,
                    current.prompt,
                    current.isInstrumental,
                    current.inspirations,
                    current.styles,
                    current.selectedStyle,
                    current.profaneWords,
                )

                NotEnoughCredits -> {
                    // The dialog gets the configResolver value and the number of entries
                    // progressTracker returns; a list of three entries, for example, gives a count
                    // of 3.
                    val credits = configResolver()
                    val count = progressTracker().size
                    NotEnoughCreditsState(
                        current.mode,
                        current.prompt,
                        current.isInstrumental,
                        credits,
                        count,
                        current.inspirations,
                        current.styles,
                        current.selectedStyle,
                        current.profaneWords,
                    )
                }
            }

            else -> current
        }
        // Failures not matched above write back the value read at the start of this method, so no
        // transition happens for them.
        uiState.update { newState }
    }

    // The prompt screen's calls (DranoNixContent), as the actions they stand for.
    fun onAction(action: Any?) = dispatch(action as PromptAction)
    fun dismissMessage() = dispatch(NoOp)
    fun retryConnection() = dispatch(DismissFailed)
    /**
     * Both rating calls dispatch an AsyncAction with an empty block, differing only in the first
     * argument: true when submitting and false when dismissing.
     */
    fun submitRating(enabled: Boolean, handler: ValueHolder) = dispatch(AsyncAction(true) {})
    fun dismissRating() = dispatch(AsyncAction(false) {})

    /**
     * Synchronous branches run on the caller's thread. Each reads a snapshot and passes update a
     * lambda that ignores its argument, so the value written is the transition of that snapshot.
     * Branches that call suspending code launch in viewModelScope and return at once.
     */
    fun dispatch(action: PromptAction) {
        when (action) {
            is ChangeMode -> viewModelScope.launch {
                changeMode(action.mode)
            }

            // StateUpdateAction's body: only a ready state takes the new prompt.
            is ChangePrompt -> viewModelScope.launch {
                val current = stateFlow.value
                if (current is ContentState) uiState.update { ReadyStateCopy.copy(current, action.prompt) }
            }

            is CreateMusic -> viewModelScope.launch {
                createMusic(action.analytics)
            }

            is Generate -> viewModelScope.launch {
                requestGeneration(action.analytics)
            }

            is ToggleRatingDialog -> viewModelScope.launch {
                ItemHandler(this@PromptViewModel, action).handle()
            }

            PickRandomInspiration -> {
                val current = stateFlow.value
                if (current is ContentState) {
                    val inspirations = current.inspirations
                    uiState.update {
                        // An empty inspirations list makes randomOrNull return null, so the prompt
                        // becomes an empty string.
                        current.toEditing(prompt = inspirations.randomOrNull() ?: "")
                    }
                }
            }

            // Each dismiss branch only leaves its own dialog state. For example, DismissError
            // while the limit dialog is showing changes nothing.
            DismissError -> {
                val current = stateFlow.value
                if (current is ContentState) {
                    if (current is ErrorState) {
                        uiState.update { current.toEditing() }
                    }
                }
            }

            DismissLimitReached -> {
                val current = stateFlow.value
                if (current is ContentState) {
                    if (current is LimitReachedState) {
                        uiState.update { current.toEditing() }
                    }
                }
            }

            DismissNotEnoughCredits -> {
                val current = stateFlow.value
                if (current is ContentState) {
                    if (current is NotEnoughCreditsState) {
                        uiState.update { current.toEditing() }
                    }
                }
            }

            // Opens options from any content state and returns to editing only from the options
            // state itself.
            ToggleOptions -> {
                val current = stateFlow.value
                if (current is ContentState) {
                    if (current is OptionsState) {
                        uiState.update { current.toEditing() }
                    } else {
                        uiState.update { current.toOptions() }
                    }
                }
            }

            // Flips the instrumental flag and moves to the options state in both directions.
            ToggleInstrumental -> {
                val current = stateFlow.value
                if (current is ContentState) {
                    if (current.isInstrumental) {
                        uiState.update { current.toOptions(isInstrumental = false) }
                    } else {
                        uiState.update { current.toOptions(isInstrumental = true) }
                    }
                }
            }

            is ChangeStyle -> {
                val current = stateFlow.value
                if (current is ContentState) {
                    // Any content state, a dialog state included, returns to editing with the
                    // chosen style.
                    uiState.update { current.toEditing(selectedStyle = action.style) }
                }
            }

            // Toggles between the submitted state and editing, applying the same transitions
            // createMusic uses.
            ToggleSubmitted -> {
                val current = stateFlow.value
                if (current is ContentState) {
                    if (current is SubmittedState) {
                        uiState.update { current.toEditing() }
                    } else {
                        uiState.update { current.toSubmitted() }
                    }
                }
            }

            // retryConnection ends up here, and it only has an effect while the failed state is
            // showing.
            DismissFailed -> {
                val current = stateFlow.value
                if (current is ContentState) {
                    if (current is FailedState) {
                        uiState.update { current.toEditing() }
                    }
                }
            }

            is AsyncAction -> viewModelScope.launch {
                StateUpdater(this@PromptViewModel, action).update()
            }

            NoOp -> {
                // Reads the current value and discards it, so the state is left unchanged.
                stateFlow.value
            }
        }
    }
}
