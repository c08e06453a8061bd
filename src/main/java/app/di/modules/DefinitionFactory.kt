/*
 * Builds one of many app objects, mostly view models, loaders and stores, from dependencies looked
 * up in a Scope, with the choice fixed by an integer kind set at construction. One
 * DefinitionFactory class serves every binding: each instance keeps its kind, and each call to
 * invoke switches on it, fetches every constructor argument from the scope by class, and returns
 * the new object typed as Any?. Before a kind is invoked, the scope must be able to supply every
 * class that branch asks for. Two import aliases matter here: Dispatcher names the
 * kotlinx.serialization Json type and TimeSource names ProfanityListLoader, so lookups under those
 * names resolve the aliased classes.
 */
package app.di.modules

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.ads.AdConfig
import app.ads.ProgressTracker
import app.audio.AudioPlayerViewModel
import app.audio.ui.AudioViewModel
import app.audio.ui.VideoPlayerViewModel
import app.audio2.AudioWatermarkProcessor
import app.audio2.LinkedAudioSaver
import app.audio2.StickeredVideoSaver
import app.audio2.SyncTask
import app.dranonix.ui.PromptViewModel
import app.billing.DownloadManager
import app.billing.FilterStore
import app.billing.LayoutStore
import app.billing.NavigationHost
import app.billing.PlaybackController
import app.billing.SyncState
import app.billing.ViewStore
import app.browse.PlaylistViewModel
import app.content.ClockProvider
import app.content.CacheGateway
import app.content.ConfigResolver
import app.content.CreditsAdapterSource
import app.content.DialogThumbsLoader
import app.content.ErrorCallback
import app.content.EventBus
import app.content.FeatureSource
import app.content.Formatter
import app.content.ForceUpdateVersion
import app.content.IapConfigLoader
import app.content.ImageLoader
import app.content.LogWriter
import app.content.NetworkMonitor
import app.content.ObserveFlow
import app.content.OfferCallback
import app.content.OfferSource
import app.content.Preferences
import app.content.ProductCallback
import app.content.RateStatusRepository
import app.content.RateStatusSource
import app.content.RateStatusStore
import app.content.ReminderScheduler
import app.content.ResultSource
import app.content.RetrySource
import app.content.ShareThumbsLoader
import app.content.ShowRateFunction
import app.content.StatusCallback
import app.content.SurveyEligibility
import app.content.TaskQueue
import app.content.ProfanityListLoader as TimeSource
import app.content.UserSessionStore
import app.core.MainViewModel
import app.data.LanguageRepository
import app.di.Scope
import app.di.definition.Definition
import app.di.params.DefinitionParams
import app.network.AddMediaItemsAction
import app.network.CycleRepeatModeAction
import app.network.GetPlayerAction
import app.network.LocationSource
import app.network.PauseAction
import app.network.PlayAction
import app.network.ProviderAction
import app.network.ReadFutureAction
import app.network.ReleaseAction
import app.network.SeekAction
import app.network.SeekToDefaultAction
import app.network.SeekToNextAction
import app.network.SeekToPreviousAction
import app.network.SelectTrackAction
import app.network.StopAction
import app.network.ToggleShuffleAction
import app.onboarding.iap.OnboardingIapViewModel
import app.player2.PlaybackStateWriter
import app.player4.SongPlayerViewModel
import app.player5.PlayerViewModel
import app.prefs.LookupCallback
import app.result.AppUpdateManager
import app.result.ResultProvider
import app.settings.AppSettings
import app.subscription.SubscriptionViewModel
import app.tracks.TracksViewModel
import app.upgrade.UpgradeViewModel
import kotlinx.serialization.json.Json as Dispatcher
import app.viewmodel.MainViewModel as ViewModelMainViewModel
import app.window.WindowState
import app.window.ConfigHolder
import app.net.ApiClient
import onboarding.AppConfig
import onboarding.FlagInitializer
import onboarding.LyricsSource
import onboarding.MoodsSource
import onboarding.ResourceProvider
import onboarding.StylesSource
import app.report.ReportSettings
import selection.ListViewModel
import app.ui3.UpdateViewModel
import adjust.AdjustPurchaseTracker
import app.ui.drawer.DrawerViewModel
import app.progress.ProgressSource

/**
 * The kind is fixed for the life of the instance, so a given factory always yields the same type;
 * kinds 0 through 24 each select their own branch, and every other Int value, negatives included,
 * falls through to the last branch.
 */
class DefinitionFactory(val kind: Int) : Definition<Any?> {
    /**
     * Every call runs a constructor again, so each invocation hands back a newly created object
     * built from whatever the scope returns at that moment.
     */
    override fun invoke(scope: Scope, params: DefinitionParams): Any? {
        // Each branch first stores one dependency in a local named it and then passes the rest as
        // inline lookups; Kotlin evaluates arguments left to right, so the scope is queried in
        // constructor parameter order, and an exception from any lookup leaves invoke before the
        // object is built.
        when (kind) {
            0 -> {
                val it: LookupCallback = scope.get(null, null, LookupCallback::class)
                return ForceUpdateVersion(it)
            }
            1 -> {
                val it: AdConfig = scope.get(null, null, AdConfig::class)
                // ObserveFlow takes four dependencies, in order AdConfig, AppSettings,
                // UserSessionStore and the Json instance looked up under the Dispatcher alias.
                return ObserveFlow(it, scope.get(null, null, AppSettings::class), scope.get(null, null, UserSessionStore::class), scope.get(null, null, Dispatcher::class))
            }
            2 -> {
                val it: ApiClient = scope.get(null, null, ApiClient::class)
                // Kinds 2 and 3 read the same ApiClient dependency but build different types, a
                // repository here and a store in the next branch.
                return RateStatusRepository(it)
            }
            3 -> {
                val it: ApiClient = scope.get(null, null, ApiClient::class)
                return RateStatusStore(it)
            }
            4 -> {
                val it: RateStatusSource = scope.get(null, null, RateStatusSource::class)
                // SurveyEligibility pairs a RateStatusSource with a ClockProvider; neither of them
                // is built in this factory, so both must come from elsewhere in the scope.
                return SurveyEligibility(it, scope.get(null, null, ClockProvider::class))
            }
            5 -> {
                val it: LookupCallback = scope.get(null, null, LookupCallback::class)
                // Kinds 5 and 6 take the same three inputs, LookupCallback, Context and the Json
                // instance, and differ only in which thumbnail loader they construct.
                return DialogThumbsLoader(it, scope.get(null, null, Context::class), scope.get(null, null, Dispatcher::class))
            }
            6 -> {
                val it: LookupCallback = scope.get(null, null, LookupCallback::class)
                return ShareThumbsLoader(it, scope.get(null, null, Context::class), scope.get(null, null, Dispatcher::class))
            }
            7 -> {
                val it: AdConfig = scope.get(null, null, AdConfig::class)
                // ConfigHolder is built from AdConfig alone, the same dependency kind 1 passes
                // first to ObserveFlow.
                return ConfigHolder(it)
            }
            8 -> {
                val it: LookupCallback = scope.get(null, null, LookupCallback::class)
                return IapConfigLoader(it, scope.get(null, null, Dispatcher::class))
            }
            9 -> {
                val it: LinkedAudioSaver = scope.get(null, null, LinkedAudioSaver::class)
                // AudioPlayerViewModel needs eight dependencies, mixing savers, a sync task, a
                // watermark processor and three player actions (get player, play, pause).
                return AudioPlayerViewModel(it, scope.get(null, null, StickeredVideoSaver::class), scope.get(null, null, OfferCallback::class), scope.get(null, null, SyncTask::class), scope.get(null, null, GetPlayerAction::class), scope.get(null, null, PlayAction::class), scope.get(null, null, PauseAction::class), scope.get(null, null, AudioWatermarkProcessor::class))
            }
            10 -> {
                val it: LanguageRepository = scope.get(null, null, LanguageRepository::class)
                return TracksViewModel(it)
            }
            11 -> {
                val it: StylesSource = scope.get(null, null, StylesSource::class)
                return ListViewModel(it, scope.get(null, null, MoodsSource::class))
            }
            12 -> {
                val it: Application = scope.get(null, null, Application::class)
                // ResultProvider receives the Application itself, so the scope must expose an
                // Application binding, while kinds 5 and 6 request the broader Context type
                // instead.
                return ResultProvider(it, scope.get(null, null, ResourceProvider::class))
            }
            13 -> {
                val it: SavedStateHandle = scope.get(null, null, SavedStateHandle::class)
                // Kinds 13, 14, 23, 24 and the fallback branch all request a SavedStateHandle, so
                // they can only be resolved from a scope that provides one.
                return SongPlayerViewModel(it, scope.get(null, null, LyricsSource::class), scope.get(null, null, FlagInitializer::class))
            }
            14 -> {
                val it: SavedStateHandle = scope.get(null, null, SavedStateHandle::class)
                // OnboardingIapViewModel takes ten dependencies; its first two, SavedStateHandle
                // and LyricsSource, match kind 13, and most of the remainder recur in kinds 23 and
                // 24.
                return OnboardingIapViewModel(it, scope.get(null, null, LyricsSource::class), scope.get(null, null, NavigationHost::class), scope.get(null, null, DownloadManager::class), scope.get(null, null, SyncState::class), scope.get(null, null, PlaybackController::class), scope.get(null, null, EventBus::class), scope.get(null, null, FlagInitializer::class), scope.get(null, null, AdjustPurchaseTracker::class), scope.get(null, null, NetworkMonitor::class))
            }
            15 -> {
                val it: FlagInitializer = scope.get(null, null, FlagInitializer::class)
                // Kinds 15 and 16 each take only FlagInitializer, the same dependency kinds 13 and
                // 14 pass last.
                return AudioViewModel(it)
            }
            16 -> {
                val it: FlagInitializer = scope.get(null, null, FlagInitializer::class)
                return VideoPlayerViewModel(it)
            }
            17 -> {
                val it: SyncState = scope.get(null, null, SyncState::class)
                // Kind 17 builds app.core.MainViewModel; the fallback branch builds the separate
                // app.viewmodel.MainViewModel, which is told apart only by the
                // ViewModelMainViewModel import alias.
                return MainViewModel(it, scope.get(null, null, PlaybackController::class), scope.get(null, null, LayoutStore::class), scope.get(null, null, LocationSource::class), scope.get(null, null, ReleaseAction::class), scope.get(null, null, ProgressSource::class), scope.get(null, null, ErrorCallback::class))
            }
            18 -> {
                val it: PauseAction = scope.get(null, null, PauseAction::class)
                // PlayerViewModel receives nine player actions, starting with PauseAction rather
                // than PlayAction, then play, next, previous, seek, get player, shuffle, repeat
                // and future reading.
                return PlayerViewModel(it, scope.get(null, null, PlayAction::class), scope.get(null, null, SeekToNextAction::class), scope.get(null, null, SeekToPreviousAction::class), scope.get(null, null, SeekAction::class), scope.get(null, null, GetPlayerAction::class), scope.get(null, null, ToggleShuffleAction::class), scope.get(null, null, CycleRepeatModeAction::class), scope.get(null, null, ReadFutureAction::class))
            }
            19 -> {
                val it: CreditsAdapterSource = scope.get(null, null, CreditsAdapterSource::class)
                // The argument looked up as TimeSource is the ProfanityListLoader class under its
                // import alias, passed tenth of eleven.
                return PromptViewModel(it, scope.get(null, null, Formatter::class), scope.get(null, null, ConfigResolver::class), scope.get(null, null, ProductCallback::class), scope.get(null, null, Preferences::class), scope.get(null, null, UserSessionStore::class), scope.get(null, null, PlaybackStateWriter::class), scope.get(null, null, ProgressTracker::class), scope.get(null, null, CacheGateway::class), scope.get(null, null, TimeSource::class), scope.get(null, null, ResultSource::class))
            }
            20 -> {
                val it: ErrorCallback = scope.get(null, null, ErrorCallback::class)
                return DrawerViewModel(it)
            }
            21 -> {
                val it: SelectTrackAction = scope.get(null, null, SelectTrackAction::class)
                // PlaylistViewModel takes thirteen dependencies, led by SelectTrackAction, and
                // shares ReminderScheduler with the fallback branch and ConfigResolver,
                // CacheGateway and ProgressTracker with kind 19.
                return PlaylistViewModel(it, scope.get(null, null, ReminderScheduler::class), scope.get(null, null, FeatureSource::class), scope.get(null, null, GetPlayerAction::class), scope.get(null, null, ReadFutureAction::class), scope.get(null, null, AddMediaItemsAction::class), scope.get(null, null, ImageLoader::class), scope.get(null, null, ConfigResolver::class), scope.get(null, null, CacheGateway::class), scope.get(null, null, ProgressTracker::class), scope.get(null, null, RetrySource::class), scope.get(null, null, OfferSource::class), scope.get(null, null, ShowRateFunction::class))
            }
            22 -> {
                val it: AppUpdateManager = scope.get(null, null, AppUpdateManager::class)
                // UpdateViewModel combines an AppUpdateManager with ReportSettings and the
                // onboarding AppConfig.
                return UpdateViewModel(it, scope.get(null, null, ReportSettings::class), scope.get(null, null, AppConfig::class))
            }
            23 -> {
                val it: NavigationHost = scope.get(null, null, NavigationHost::class)
                // SubscriptionViewModel has the longest list, fourteen lookups; it shares
                // NavigationHost, SyncState, PlaybackController, NetworkMonitor, SavedStateHandle,
                // AdjustPurchaseTracker, the three player actions and EventBus with kind 24.
                return SubscriptionViewModel(it, scope.get(null, null, DownloadManager::class), scope.get(null, null, SyncState::class), scope.get(null, null, PlaybackController::class), scope.get(null, null, StatusCallback::class), scope.get(null, null, NetworkMonitor::class), scope.get(null, null, SavedStateHandle::class), scope.get(null, null, AdjustPurchaseTracker::class), scope.get(null, null, GetPlayerAction::class), scope.get(null, null, PlayAction::class), scope.get(null, null, PauseAction::class), scope.get(null, null, EventBus::class), scope.get(null, null, TaskQueue::class), scope.get(null, null, LogWriter::class))
            }
            24 -> {
                val it: NavigationHost = scope.get(null, null, NavigationHost::class)
                // Unlike kind 23, UpgradeViewModel draws on ViewStore, FilterStore and the Json
                // instance and takes no DownloadManager, StatusCallback, TaskQueue or LogWriter.
                return UpgradeViewModel(it, scope.get(null, null, ViewStore::class), scope.get(null, null, FilterStore::class), scope.get(null, null, SyncState::class), scope.get(null, null, PlaybackController::class), scope.get(null, null, NetworkMonitor::class), scope.get(null, null, Dispatcher::class), scope.get(null, null, SavedStateHandle::class), scope.get(null, null, AdjustPurchaseTracker::class), scope.get(null, null, GetPlayerAction::class), scope.get(null, null, PlayAction::class), scope.get(null, null, PauseAction::class), scope.get(null, null, EventBus::class))
            }
            else -> {
                // Reached for any kind outside 0 to 24, so both kind 25 and kind -1 produce the
                // same view model here, built from eleven lookups starting with WindowState.
                val it: WindowState = scope.get(null, null, WindowState::class)
                return ViewModelMainViewModel(it, scope.get(null, null, PauseAction::class), scope.get(null, null, PlayAction::class), scope.get(null, null, GetPlayerAction::class), scope.get(null, null, StopAction::class), scope.get(null, null, ProviderAction::class), scope.get(null, null, SelectTrackAction::class), scope.get(null, null, SeekToDefaultAction::class), scope.get(null, null, ReminderScheduler::class), scope.get(null, null, ErrorCallback::class), scope.get(null, null, SavedStateHandle::class))
            }
        }
    }
}
