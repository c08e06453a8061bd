/*
 * Holds the offer screen's state and one MediaPlayer, and turns each user action into a state
 * change or a background job. uiState starts at Loading. Song selection is launched at
 * construction. Later jobs for reload, plan loading, player release and purchase receive the view
 * model itself and read or update its fields. Play and Pause move the song between statuses, while
 * SelectPackage and Buy act only once uiState is IapLoadedState.
 */
package app.onboarding.iap

import android.media.MediaPlayer
import app.analytics.events.IapClickedEvent as BuyClickedEvent
import analytics.logEvent
import app.content.IapConfigLoader as PurchaseFlow
import app.content.GenerationCountReset as SettingsPrefs
import app.billing.PurchaseLauncher as PurchaseCoordinator
import app.billing.ProductCatalogLoader as SongManager
import app.billing.SyncState as SubscriptionSync
import app.billing.EntitlementsSerializer as UserRepository
import app.onboarding.util.withSongStatus
import onboarding.FlagInitializer as PlaybackSessionManager
import onboarding.LyricsSource as SongRepository
import playlist.SongStatus
import adjust.AdjustPurchaseTracker as AdjustPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class OnboardingIapViewModel(
  val handle: SavedStateHandle,
  val repository: SongRepository, val songRepository: SongManager,
  val purchases: PurchaseCoordinator,
  val subscriptions: SubscriptionSync,
  val userRepository: UserRepository,
  val settings: SettingsPrefs,
  val playerSession: PlaybackSessionManager,
  val preferences: AdjustPreferences,
  val purchaseFlow: PurchaseFlow,
) : ViewModel() {

  /**
   * One player for the view model's whole life; ReleasePlayerJob releases it on dismiss and
   * onCleared releases it again.
   */
  val mediaPlayer: MediaPlayer = MediaPlayer()

  val uiState: MutableStateFlow<UiState> = MutableStateFlow<UiState>(Loading)

  init {

    // Song selection starts as soon as the view model is created, before any action arrives.
    viewModelScope.launch { selectSong(this@OnboardingIapViewModel) }
  }


  override fun onCleared() {
    mediaPlayer.release()
  }

  /**
   * Returns false instead of throwing when any step fails, such as a bad URL or an
   * IllegalStateException from calling setDataSource on a player that has left the idle state.
   */
  fun startPlayback(url: String): Boolean {
    try {
      mediaPlayer.apply {
        setDataSource(url)
        prepare()
        start()
      }
      return true

    } catch (e: Throwable) {
      return false
    }
  }

  fun onAction(action: OnboardingIAPAction) {
    when (action) {
      Reload -> viewModelScope.launch { ReloadJob(this@OnboardingIapViewModel)() }
      Play -> {
        // Play is ignored while uiState is not a SubscriptionState.
        val state = uiState.value as? SubscriptionState
        if (state != null) {
          // A paused song resumes; a song that was never started is loaded from its URL.
          when (state.songStatus) {
            SongStatus.PLAYING -> {}
            SongStatus.PAUSED -> {
              mediaPlayer.start()
              uiState.update { withSongStatus(state, SongStatus.PLAYING) }
            }
            else -> viewModelScope.launch {
              // Preparation runs off the main thread; the state changes only once playback starts.
              if (withContext(Dispatchers.IO) { startPlayback(state.song.url) }) {
                // Re-reads the latest state, because it may have changed during preparation, and
                // leaves it alone if it is no longer a SubscriptionState.
                uiState.update { if (it is SubscriptionState) withSongStatus(it, SongStatus.PLAYING) else it }
              }
            }
          }
        }
      }
      Pause -> {
        val state = uiState.value as? SubscriptionState
        if (state != null) {
          mediaPlayer.pause()
          uiState.update { withSongStatus(state, SongStatus.PAUSED) }
        }
      }
      LoadPlans -> viewModelScope.launch { PlanLoadingJob(this@OnboardingIapViewModel)() }
      // Dismiss runs ReleasePlayerJob in a coroutine rather than releasing the player here.
      Dismiss -> viewModelScope.launch { ReleasePlayerJob(this@OnboardingIapViewModel)() }
      is SelectPackage -> {
        val state = uiState.value as? IapLoadedState
        if (state != null) {
          // The copy changes only the chosen subscription; before plans load, the action is
          // dropped.
          uiState.update { state.copy(selectedSub = action.subscription) }
        }
      }
      is Buy -> {
        val state = uiState.value as? IapLoadedState
        if (state != null) {
          // The click is logged before the purchase coroutine starts, so it is recorded whatever
          // submitOnboarding does.
          val event = BuyClickedEvent("onboarding")
          val analytics = action.analytics
          logEvent(event, analytics)
          viewModelScope.launch {
            submitOnboarding(state, this@OnboardingIapViewModel, action.context, analytics)
          }
        }
      }
    }
  }
}
