package w0

import analytics.Analytics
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
import app.player2.GenerationDataFetcher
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
        single { ConsentManager(get()) }
        single(named("AppDispatcher")) { AppCoroutineScope() }
        single<CoroutineDispatcher> { Dispatchers.IO }
        single { PreferencesStoreFactory(get(), 2)() as FilePreferences }
        factory { SettingsStore(get(), get()) }
        single<Analytics> { EventLogger() }
    }

    /** The song store and the generation poller over it. */
    @JvmField
    val a = module {
        single { AppDatabase(StatementDriver(AppDatabase.Schema, get(), "audio.db")) }
        single { LocalAudioDataSource(get<AppDatabase>().audioEntityQueries, get(), get()) } bind AudioDataSource::class
        factory { AudioRepository(get(), get(), get(), get()) }
        factory<app.ads.AdConfig> { AllAudioQuery(get()) }
        factory<app.ads.ProgressTracker> { JobProgressTracker(get()) }
        factory<JobPoller> { get<AudioRepository>().let { PollingRunner(JobSubmitter(it), JobProgressTracker(it), AudioWriter(it)) } }
        factory { GenerationDataFetcher(get()) }
        factory { TrackDurationUpdater(get(), get(), get(), get()) }
    }

    /** The backend, its token and Remote Config, which is fetched and followed from the start. */
    @JvmField
    val b = module {
        single<AuthToken> { SignInToken() }
        single { Endpoints(get()) }
        single<AppServices> {
            object : AppServices {
                override val scope = get<AppCoroutineScope>(named("AppDispatcher"))
                override val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            }
        }
        single(createdAtStart = true) { KeyRepository(get()) }
        single<LookupCallback> { RemoteConfigLookup(get()) }
        single { StatusFetcher(get(), get()) } bind UploadRepository::class bind AudioCache::class
    }

    /** Billing: the store's client, its purchases and the stored entitlements. */
    @JvmField
    val c = module {
        single { BillingManager(get()) }
        factory { SyncState(get()) }
        factory { EntitlementsSerializer(get()) }
    }

    /** The use cases and loaders (ModuleFactory), each under its own class and the role its users ask for. */
    @JvmField
    val d = module {
        factory { ModuleFactory(0)(this, it) as DisplayInfoMapper }
        factory { ModuleFactory(1)(this, it) as RateAppUseCase } bind RateAppAction::class
        factory { ModuleFactory(2)(this, it) as RemoteConfigDataSource } bind RemoteConfigSource::class
        factory { ModuleFactory(3)(this, it) as AppConfigsLoader } bind AppConfigsSource::class bind ListSource::class
        factory { ModuleFactory(5)(this, it) as CancelDurationReader } bind OfferSource::class
        factory { ModuleFactory(6)(this, it) as ShowRateCheck } bind ShowRateCondition::class
        factory { ModuleFactory(7)(this, it) as StatsCollector } bind RateStatusCheck::class bind RateStatusCheck::class
        factory { ModuleFactory(8)(this, it) as ScreenCaptureStep } bind StepRunner::class
        factory { ModuleFactory(9)(this, it) as OnboardingLyricsLoader } bind onboarding.LyricsSource::class
        factory { ModuleFactory(10)(this, it) as OnboardingSongsLoader } bind ResourceProvider::class
        factory { ModuleFactory(11)(this, it) as OnboardingMoodsLoader } bind MoodsSource::class
        factory { ModuleFactory(12)(this, it) as OnboardingStylesLoader } bind StylesSource::class
        factory { ModuleFactory(13)(this, it) as OnboardingShownChecker } bind AppConfig::class
        factory { ModuleFactory(14)(this, it) as DefaultVoicesLoader } bind VoicesSource::class
        factory { ModuleFactory(15)(this, it) as OnboardingFlagInitializer } bind FlagInitializer::class
        factory { ModuleFactory(16)(this, it) as FreeStateChecker } bind FreeStateCheck::class
        factory { ModuleFactory(17)(this, it) as AppLocaleProvider }
        factory { ModuleFactory(18)(this, it) as ProfanityListLoader } bind ProfanitySource::class
        factory { ModuleFactory(19)(this, it) as IapVariantLoader } bind IapVariantSource::class
        factory { ModuleFactory(20)(this, it) as IapDismissedReader } bind IapDismissibleCheck::class
        factory { ModuleFactory(21)(this, it) as GenerationRecorder } bind GenerationAction::class
        factory { ModuleFactory(22)(this, it) as GenerationCountReset } bind EventBus::class
        factory { ModuleFactory(23)(this, it) as GenerationCountResolver } bind GenerationSource::class
        factory { ModuleFactory(24)(this, it) as UploadTask }
        factory { ModuleFactory(25)(this, it) as RateIntervalUseCase } bind Fetcher::class
        factory { ModuleFactory(26)(this, it) as LyricsInspirationsLoader } bind app.content.LyricsSource::class
        factory { ModuleFactory(27)(this, it) as SimpleInspirationsLoader } bind SimpleSource::class
        // Built by no factory of the tree: the plan, the queue limit and the open-generations check.
        single { LayoutStore(get()) }
        factory<app.billing.CacheStore> { AudioCacheStore(get()) }
        factory { RateCountUseCase(get(), get()) } bind ConfigResolver::class
        factory { ListSizeChecker(get(), get()) } bind ListLimitCheck::class bind DismissGate::class
        factory { ModuleFactory(29)(this, it) as ShowSurveyUseCase }
    }

    @JvmField
    val f = module { }
}
