/*
 * Declares the app's Koin dependency graph as six modules grouped by concern. A single definition
 * is built once and shared for the Koin context's lifetime, and a factory is built anew on each
 * lookup. Each get() resolves a constructor argument by type from whichever loaded module defines
 * it, so the modules depend on one another and a missing type fails only at lookup time. bind and
 * binds register the same definition under extra interface types, and createdAtStart definitions
 * are built when Koin starts rather than on first lookup.
 */
package w0

import adjust.AdjustPurchaseTracker
import analytics.Analytics
import analytics.EventForwarder
import android.content.Context
import app.glue.ValueHolder
import chain.Chain
import clients.ClientFactory
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import common.ListFactory
import mixpanel.MixpanelClient
import tracking.FacebookTracker
import app.billing.FilterStore
import app.billing.ProductCatalogLoader
import app.billing.PurchaseFlow
import app.network.LocationSource
import app.progress.DailyCredits
import app.progress.ProgressSource
import app.upgrade.UpgradeViewModel
import app.billing.PurchaseLauncher
import app.review.AppGestureProvider
import domain.SongRegenerator
import domain.SongStore
import org.koin.dsl.binds
import app.audio.AudioPlayerViewModel
import app.audio.ui.VideoPlayerViewModel
import app.browse.PlaylistViewModel
import app.onboarding.iap.OnboardingIapViewModel
import app.player4.SongPlayerViewModel
import app.player5.PlayerViewModel
import app.ui.drawer.DrawerViewModel
import app.ui3.UpdateViewModel
import selection.ListViewModel
import app.content.*
import app.billing.EntitlementsSerializer
import app.billing.AudioCacheStore
import app.billing.LayoutStore
import app.di.modules.ModuleFactory
import app.billing.SyncState
import app.purchase2.BillingManager
import locale.AppLocaleProvider
import onboarding.AppConfig
import onboarding.FlagInitializer
import onboarding.MoodsSource
import onboarding.OnboardingFlagInitializer
import onboarding.OnboardingLyricsLoader
import onboarding.OnboardingMoodsLoader
import onboarding.OnboardingShownChecker
import onboarding.OnboardingSongsLoader
import onboarding.OnboardingStylesLoader
import onboarding.ResourceProvider
import onboarding.StylesSource
import analytics2.EventLogger
import app.SettingsStore
import app.ads.AllAudioQuery
import app.ads.AudioWriter
import app.ads.JobPoller
import app.ads.JobProgressTracker
import app.ads.JobSubmitter
import app.ads.PollingRunner
import app.audio4.AudioRepository
import app.dranonix.ui.PromptViewModel
import app.player2.GenerationDataFetcher
import app.player2.PlaybackStateWriter
import app.player2.TrackDurationUpdater
import app.prefs.LookupCallback
import app.prefs.PreferencesStoreFactory
import app.prefs.RemoteConfigLookup
import app.services.AppServices
import app.status2.StatusFetcher
import app.status2.UploadRepository
import auth.AuthToken
import auth.SignInToken
import cache.AudioCache
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.KeyRepository
import consent.ConsentManager
import coroutines.AppCoroutineScope
import datastore.FilePreferences
import db.AppDatabase
import driver.StatementDriver
import endpoints.Endpoints
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import local.LocalAudioDataSource
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import source.AudioDataSource

/** The app's Koin modules that its start loads (SwitchingFunction kind 3), by what they hold. */
object e_2 {
    /** App-wide parts: consent, the app scope, the IO dispatcher, the preferences store, analytics. */
    @JvmField
    val e = module {
        // single: one ConsentManager per Koin context, built on first lookup.
        single { ConsentManager(get()) }
        // Qualified by name, so a lookup must pass named("AppDispatcher") to reach this scope, as
        // AppServices below does.
        single(named("AppDispatcher")) { AppCoroutineScope() }
        // This is the only CoroutineDispatcher definition here, so every unqualified dispatcher
        // lookup gets the IO dispatcher.
        single<CoroutineDispatcher> { Dispatchers.IO }
        // The factory object is invoked at once and its result is cast, so a result of another
        // type throws ClassCastException on first lookup; single keeps the one store for all
        // lookups.
        single { PreferencesStoreFactory(get(), 2)() as FilePreferences }
        // factory: each lookup builds a new SettingsStore over the shared dependencies.
        factory { SettingsStore(get(), get()) }
        // The analytics chain of four sinks and the Adjust start (FactoryDefinitions 22 and 23, that
        // file being out): logcat, Firebase, Facebook's purchase events, Mixpanel.
        single<Analytics> {
            // The Android Context must be registered in Koin, for example with androidContext,
            // before Analytics is first looked up.
            val context = get<Context>()
            // FactoryDefinitions builds it with (context, no token, true, false): opted out by default.
            val mixpanel = object : ValueHolder {
                // The client is built together with this holder, that is, when Analytics is first
                // resolved.
                override val value = MixpanelClient(optedOut = true)
            }
            // The sinks go to Chain in list order, and the Facebook tracker is wrapped in a Chain
            // of its own before joining the list.
            Chain(listOf(EventLogger(), EventForwarder(ListFactory(ClientFactory(context))), Chain(FacebookTracker(context), 1), EventForwarder(mixpanel)), 0)
        }
        // createdAtStart runs this block when Koin starts, so the SDK is initialised even if
        // nothing ever looks up AdjustPurchaseTracker.
        single(createdAtStart = true) {
            val config = AdjustConfig(get(), "YOUR_ADJUST_APP_TOKEN", "production")
            // The log level is set before initSdk so that the config passed in already carries it.
            config.setLogLevel(LogLevel.VERBOSE)
            Adjust.initSdk(config)
            // The tracker is the definition's value; starting the SDK is a side effect of building
            // it.
            AdjustPurchaseTracker()
        }
    }

    /** The song store and the generation poller over it. */
    @JvmField
    val a = module {
        // single: all lookups share this one database and its driver over audio.db.
        single { AppDatabase(StatementDriver(AppDatabase.Schema, get(), "audio.db")) }
        // Registered under both its own class and AudioDataSource; it reads the queries of the
        // single database above.
        single { LocalAudioDataSource(get<AppDatabase>().audioEntityQueries, get(), get()) } bind AudioDataSource::class
        // factory: each lookup builds a new repository, which can also be resolved as
        // store.CacheStore.
        factory { AudioRepository(get(), get(), get(), get()) } bind store.CacheStore::class
        // Registered only as app.ads.AdConfig, so a lookup by AllAudioQuery's own class finds no
        // definition.
        factory<app.ads.AdConfig> { AllAudioQuery(get()) }
        // Registered only as app.ads.ProgressTracker; JobProgressTracker itself cannot be looked
        // up.
        factory<app.ads.ProgressTracker> { JobProgressTracker(get()) }
        // get<AudioRepository>() resolves by the concrete class registered above.
        factory { JobSubmitter(get<AudioRepository>()) }
        // The poller's three parts are built around one repository instance and so share it,
        // instead of each looking up a new one.
        factory<JobPoller> { get<AudioRepository>().let { PollingRunner(JobSubmitter(it), JobProgressTracker(it), AudioWriter(it)) } }
        factory { GenerationDataFetcher(get()) }
        factory { TrackDurationUpdater(get(), get(), get(), get()) }
    }

    /** The backend, its token and Remote Config, which is fetched and followed from the start. */
    @JvmField
    val b = module {
        single<AuthToken> { SignInToken() }
        single { Endpoints(get()) }
        // One AppServices object pairs the qualified app scope with Remote Config.
        single<AppServices> {
            object : AppServices {
                /**
                 * An unqualified get<AppCoroutineScope>() would find no definition, because the
                 * scope is registered only under this name.
                 */
                override val scope = get<AppCoroutineScope>(named("AppDispatcher"))
                /**
                 * getInstance() returns the default Firebase app's shared instance, so every
                 * holder sees the same config.
                 */
                override val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            }
        }
        // Built eagerly when Koin starts, not on first lookup.
        single(createdAtStart = true) { KeyRepository(get()) }
        single<LookupCallback> { RemoteConfigLookup(get()) }
        // A single StatusFetcher answers three lookups: its own class, UploadRepository and
        // AudioCache all return the same instance.
        single { StatusFetcher(get(), get()) } bind UploadRepository::class bind AudioCache::class
    }

    /** Billing: the store's client, its purchases and the stored entitlements. */
    @JvmField
    val c = module {
        // single: all billing code shares one BillingManager instance.
        single { BillingManager(get()) }
        // factory: a new SyncState on each lookup, over the shared billing pieces.
        factory { SyncState(get()) }
        factory { EntitlementsSerializer(get()) }
    }

    /** The use cases and loaders (ModuleFactory), each under its own class and the role its users ask for. */
    @JvmField
    val d = module {
        // ModuleFactory(n) gives a definition function that is run with this scope and the lookup
        // parameters, and its result is cast to the named class, so a mismatch throws on lookup.
        factory { ModuleFactory(0)(this, it) as DisplayInfoMapper } bind MapperFunction::class
        factory { ModuleFactory(1)(this, it) as RateAppUseCase } bind RateAppAction::class
        factory { ModuleFactory(2)(this, it) as RemoteConfigDataSource } bind RemoteConfigSource::class
        // Bound to two roles; a lookup of either AppConfigsSource or ListSource builds its own new
        // loader.
        factory { ModuleFactory(3)(this, it) as AppConfigsLoader } bind AppConfigsSource::class bind ListSource::class
        factory { ModuleFactory(5)(this, it) as CancelDurationReader } bind OfferSource::class
        factory { ModuleFactory(6)(this, it) as ShowRateCheck } bind ShowRateCondition::class
        factory { ModuleFactory(7)(this, it) as StatsCollector } bind RateStatusCheck::class
        factory { ModuleFactory(8)(this, it) as ScreenCaptureStep } bind StepRunner::class
        // This binds onboarding.LyricsSource, while the definition at index 26 binds
        // app.content.LyricsSource; the packages keep the two types apart.
        factory { ModuleFactory(9)(this, it) as OnboardingLyricsLoader } bind onboarding.LyricsSource::class
        factory { ModuleFactory(10)(this, it) as OnboardingSongsLoader } bind ResourceProvider::class
        // ListViewModel's MoodsSource argument resolves here.
        factory { ModuleFactory(11)(this, it) as OnboardingMoodsLoader } bind MoodsSource::class
        factory { ModuleFactory(12)(this, it) as OnboardingStylesLoader } bind StylesSource::class
        factory { ModuleFactory(13)(this, it) as OnboardingShownChecker } bind AppConfig::class
        factory { ModuleFactory(14)(this, it) as DefaultVoicesLoader } bind VoicesSource::class
        factory { ModuleFactory(15)(this, it) as OnboardingFlagInitializer } bind FlagInitializer::class
        // binds with an array registers the one definition under every listed type.
        factory { ModuleFactory(16)(this, it) as FreeStateChecker } binds arrayOf(FreeStateCheck::class, ResultSource::class)
        // Registered under its own class only, with no role binding.
        factory { ModuleFactory(17)(this, it) as AppLocaleProvider }
        factory { ModuleFactory(18)(this, it) as ProfanityListLoader } bind ProfanitySource::class
        factory { ModuleFactory(19)(this, it) as IapVariantLoader } bind IapVariantSource::class
        factory { ModuleFactory(20)(this, it) as IapDismissedReader } bind IapDismissibleCheck::class
        factory { ModuleFactory(21)(this, it) as GenerationRecorder } bind GenerationAction::class
        factory { ModuleFactory(22)(this, it) as GenerationCountReset } binds arrayOf(EventBus::class, GenerationCountResetter::class)
        factory { ModuleFactory(23)(this, it) as GenerationCountResolver } bind GenerationSource::class
        factory { ModuleFactory(24)(this, it) as UploadTask } bind CreditsAdapterSource::class
        factory { ModuleFactory(25)(this, it) as RateIntervalUseCase } bind Fetcher::class
        factory { ModuleFactory(26)(this, it) as LyricsInspirationsLoader } bind app.content.LyricsSource::class
        factory { ModuleFactory(27)(this, it) as SimpleInspirationsLoader } bind SimpleSource::class
        // Built by no factory in the build (DefinitionFactory and FactoryDefinitions are out): the plan,
        // the generation use cases' song store, the queue limit and checks, the prompt screen's parts.
        single { LayoutStore(get()) }
        // The package qualifier selects app.billing.CacheStore, not the store.CacheStore that
        // AudioRepository is bound to above.
        factory<app.billing.CacheStore> { AudioCacheStore(get()) }
        factory { RateCountUseCase(get(), get()) } bind ConfigResolver::class
        // Chained bind calls register two roles, the same as binds with both types.
        factory { ListSizeChecker(get(), get()) } bind ListLimitCheck::class bind DismissGate::class
        factory { RateStatusSender(get(), get()) } binds arrayOf(RateStatusWriter::class, Formatter::class)
        factory { SurveyEligibility(get(), get()) } bind ProductCallback::class
        factory { MusicStylesLoader(get(), get(), get()) } binds arrayOf(MusicStylesSource::class, UserSessionStore::class)
        factory { SongRegenerator(get()) }
        factory { ModeInspirations(get(), get()) } bind Preferences::class
        factory { GenerationErrorInfo(get()) } bind CacheGateway::class
        factory { PlaybackStateWriter(get(), get()) }
        // The tracks screen's song keeper: the tree shows no body for it.
        factory<SongStore> { SongStore { } }
        // Without a binding, only a lookup of ShowSurveyUseCase itself finds this.
        factory { ModuleFactory(29)(this, it) as ShowSurveyUseCase }
    }

    /**
     * The view models (DefinitionFactory's kinds whose classes are built; that file is out of the
     * build, see the README) and its loaders, each view model a new one per lookup.
     */
    @JvmField
    val f = module {
        factory { RateStatusRepository(get()) } bind RateStatusSource::class
        factory { RateStatusStore(get()) } bind ClockProvider::class
        factory { DialogThumbsLoader(get(), get(), get()) } bind DialogThumbsSource::class
        factory { ShareThumbsLoader(get(), get(), get()) } bind OfferCallback::class
        factory { IapConfigLoader(get(), get()) } bind IapConfigsSource::class
        factory { AppGestureProvider(get()) }
        factory { ProductCatalogLoader(get()) }
        factory { PurchaseLauncher(get()) }
        factory { PurchaseFlow(get(), get()) }
        factory { FilterStore(get()) }
        // DailyCredits answers both ProgressSource and OnUserViewMedia lookups, but as a factory
        // each lookup makes its own instance.
        factory { DailyCredits(get(), get(), get()) } binds arrayOf(ProgressSource::class, OnUserViewMedia::class)
        factory { LocationSource(get()) }
        // Each view model is a factory, so every lookup builds a fresh instance whose lifetime
        // Koin does not track.
        factory { AudioPlayerViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
        // Its StylesSource and MoodsSource come from the onboarding loaders bound in module d.
        factory { ListViewModel(get(), get()) }
        factory { SongPlayerViewModel(get(), get(), get()) }
        factory { OnboardingIapViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        factory { app.audio.ui.AudioViewModel(get()) }
        factory { VideoPlayerViewModel(get()) }
        factory { PlayerViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        factory { PromptViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        // Fourteen arguments, each resolved by parameter type; one without a definition fails only
        // when this view model is first requested.
        factory { PlaylistViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        factory { UpdateViewModel(get(), get(), get()) }
        factory { DrawerViewModel(get(), get()) }
        factory { app.language.ui.LanguageViewModel(get()) }
        factory { app.core.MainViewModel(get(), get(), get(), get()) }
        factory { UpgradeViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        // Built with no arguments and bound so that each StatusCallback lookup gets a new mapper.
        factory { app.content.ProductStateMapper() } bind app.content.StatusCallback::class
        // Each TaskQueue lookup gets a new, empty QueuedTask.
        factory { app.content.QueuedTask() } bind app.content.TaskQueue::class
        factory { app.subscription.SubscriptionViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    }
}
