/*
 * Builds one object per definition kind, covering player actions, media savers, analytics,
 * tracking, update handling and playback data, with the branch picked by the kind given at
 * construction. Every dependency is fetched from the Koin scope by class with no qualifier and
 * cast to its type, so each requested type must be resolvable in that scope. Some products are
 * themselves looked up by later branches: GenerationDataFetcher (24) by kind 26, AudioMarkPlayed
 * (27) by kind 28, and SongListRefresher (28) by the PlayerController branch of CoreDefinitions.
 * Kind 22 returns a Chain, which is an Analytics since one sits in an Analytics array, while kinds
 * 26 and 28 request Analytics from the scope.
 */
package app.di.modules

import app.content.AudioMarkPlayed
import app.content.PurchaseCallback
import app.content.Preferences
import app.content.ReminderScheduler
import app.player2.GenerationDataFetcher
import app.player2.PlaybackStateWriter
import app.player2.SongListRefresher
import app.player2.TrackDurationUpdater
import app.network.AddMediaItemsAction
import app.network.CallbackAction
import app.network.ComposeLambda
import app.network.CycleRepeatModeAction
import app.network.GetPlayerAction
import app.network.ProviderAction
import app.network.ReadFutureAction
import app.network.ReleaseAction
import app.network.RemoveMediaItemAction
import app.network.SeekAction
import app.network.SeekToDefaultAction
import app.network.SeekToNextAction
import app.network.SeekToPreviousAction
import app.network.SelectTrackAction
import app.network.StopAction
import app.result.AppUpdateManager
import app.settings.MediaHost
import app.settings.VideoRepository
import app.billing.LayoutStore
import app.billing.MediaRepository
import app.audio2.AudioWatermarkProcessor
import app.audio2.LinkedAudioSaver
import app.audio2.StickeredVideoSaver
import app.audio2.SyncTask
import app.util.FunctionDispatcher
import app.util6.Collections2
import app.koin.modules.ModuleLambda
import app.glue.HttpClientFactory
import app.ads.AdConfig
import app.data2.PlayerController
import app.di.DefinitionParameters
import adjust.AdjustPurchaseTracker
import analytics.EventForwarder
import analytics2.EventLogger
import app.location.LocationProvider
import app.coroutines.CoroutineLaunchers
import org.koin.core.scope.Scope
import app.functions.Definition
import app.chain.Chain
import app.tracking.Analytics
import app.cache.CacheStore
import app.api.ApiClient
import app.mediastore.MediaStoreProvider
import app.lists.ListFactory
import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel

/**
 * kind picks the branch in invoke; 0 through 28 map to fixed products, and any other value, such
 * as 29 or -1, yields CoroutineLaunchers.wrap over CoroutineLaunchers.empty().
 */
class FactoryDefinitions(val kind: Int) : Definition {
    override fun invoke(receiver: Any?, parameters: Any?): Any {
        val scope = receiver as Scope
        val params = parameters as DefinitionParameters
        return when (kind) {
            // Kinds 0 to 6 and 11 to 18 build an action around the scope's PlayerController; kind
            // 6 also takes the SeekToDefaultAction type that CoreDefinitions builds as kind 8.
            0 -> CycleRepeatModeAction(scope.get(null, null, PlayerController::class) as PlayerController)
            1 -> SeekAction(scope.get(null, null, PlayerController::class) as PlayerController)
            2 -> GetPlayerAction(scope.get(null, null, PlayerController::class) as PlayerController)
            3 -> SeekToNextAction(scope.get(null, null, PlayerController::class) as PlayerController)
            4 -> SeekToPreviousAction(scope.get(null, null, PlayerController::class) as PlayerController)
            5 -> StopAction(scope.get(null, null, PlayerController::class) as PlayerController)
            6 -> SelectTrackAction(scope.get(null, null, SeekToDefaultAction::class) as SeekToDefaultAction, scope.get(null, null, PlayerController::class) as PlayerController)
            7 -> {
                // Kinds 7 and 8 read the same Context and VideoRepository pair and differ only in
                // which saver class receives them.
                val context = scope.get(null, null, Context::class) as Context
                val videoRepository = scope.get(null, null, VideoRepository::class) as VideoRepository
                LinkedAudioSaver(context, videoRepository)
            }
            8 -> {
                val context = scope.get(null, null, Context::class) as Context
                val videoRepository = scope.get(null, null, VideoRepository::class) as VideoRepository
                StickeredVideoSaver(context, videoRepository)
            }
            9 -> {
                val context = scope.get(null, null, Context::class) as Context
                // MediaHost is the type CoreDefinitions builds as kind 4 from a MediaCreator.
                val mediaHost = scope.get(null, null, MediaHost::class) as MediaHost
                val layoutStore = scope.get(null, null, LayoutStore::class) as LayoutStore
                AudioWatermarkProcessor(context, mediaHost, layoutStore)
            }
            10 -> SyncTask()
            11 -> ComposeLambda(scope.get(null, null, PlayerController::class) as PlayerController, 0)
            // Kinds 12 and 13 both build an AddMediaItemsAction from the same PlayerController
            // lookup.
            12 -> AddMediaItemsAction(scope.get(null, null, PlayerController::class) as PlayerController)
            13 -> AddMediaItemsAction(scope.get(null, null, PlayerController::class) as PlayerController)
            14 -> RemoveMediaItemAction(scope.get(null, null, PlayerController::class) as PlayerController)
            15 -> ReleaseAction(scope.get(null, null, PlayerController::class) as PlayerController)
            16 -> CallbackAction(scope.get(null, null, PlayerController::class) as PlayerController, 0)
            17 -> ProviderAction(scope.get(null, null, PlayerController::class) as PlayerController)
            18 -> ReadFutureAction(scope.get(null, null, PlayerController::class) as PlayerController)
            19 -> AppUpdateManager(scope.get(null, null, Context::class) as Context, scope.get(null, null, PurchaseCallback::class) as PurchaseCallback)
            20 -> {
                val mediaRepository = scope.get(null, null, MediaRepository::class) as MediaRepository
                // The repository is paired with the literal 27 in a FunctionDispatcher, and that
                // dispatcher is handed to MediaStoreProvider together with the Context.
                MediaStoreProvider(scope.get(null, null, Context::class) as Context, FunctionDispatcher(mediaRepository, 27))
            }
            21 -> android.support.v4.media.session.b_2.c(ModuleLambda(25))
            22 -> {
                // The chain receives four sinks in fixed order: the logger, a forwarder built from
                // ListFactory(10), the location chain, and a forwarder over an HttpClientFactory.
                val eventLogger = EventLogger()
                val listForwarder = EventForwarder(ListFactory(10))
                val context = scope.get(null, null, Context::class) as Context
                val locationChain = Chain(LocationProvider(context, false), 1)
                // Context is looked up a second time here for the HTTP client factory; both
                // lookups ask the scope for the same Context binding.
                val httpContext = scope.get(null, null, Context::class) as Context
                // All analytics sinks combined into one chain
                Chain(Collections2.asList(arrayOf<Analytics>(eventLogger, listForwarder, locationChain, EventForwarder(HttpClientFactory(httpContext, null, true, false)))), 0)
            }
            23 -> {
                val context = scope.get(null, null, Context::class) as Context
                // The tracker is created before the SDK starts and is returned only after initSdk,
                // so every run of this branch also calls Adjust.initSdk with a config built from
                // the Context.
                val tracker = AdjustPurchaseTracker()
                // The Adjust SDK is started when the tracker is created
                val config = AdjustConfig(context, "YOUR_ADJUST_APP_TOKEN", "production")
                config.setLogLevel(LogLevel.VERBOSE)
                Adjust.initSdk(config)
                tracker
            }
            // This GenerationDataFetcher type is what kind 26 later requests from the scope.
            24 -> GenerationDataFetcher(scope.get(null, null, ApiClient::class) as ApiClient)
            25 -> {
                // ApiClient and Preferences are fetched in constructor order and passed straight
                // to PlaybackStateWriter.
                val apiClient = scope.get(null, null, ApiClient::class) as ApiClient
                val preferences = scope.get(null, null, Preferences::class) as Preferences
                PlaybackStateWriter(apiClient, preferences)
            }
            // The updater takes four scope lookups, including the GenerationDataFetcher type from
            // kind 24 and whatever Analytics binding the scope provides.
            26 -> TrackDurationUpdater(scope.get(null, null, Context::class) as Context, scope.get(null, null, GenerationDataFetcher::class) as GenerationDataFetcher, scope.get(null, null, Analytics::class) as Analytics, scope.get(null, null, AdConfig::class) as AdConfig)
            27 -> AudioMarkPlayed(scope.get(null, null, CacheStore::class) as CacheStore)
            // SongListRefresher needs the AudioMarkPlayed type built by kind 27, so that type must
            // be resolvable before the refresher can be created.
            28 -> SongListRefresher(scope.get(null, null, Analytics::class) as Analytics, scope.get(null, null, ReminderScheduler::class) as ReminderScheduler, scope.get(null, null, AudioMarkPlayed::class) as AudioMarkPlayed)
            else -> CoroutineLaunchers.wrap(CoroutineLaunchers.empty())
        }
    }
}
