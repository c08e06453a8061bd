package w0

import analytics.Analytics
import app.content.*
import app.billing.EntitlementsSerializer
import app.billing.LayoutStore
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

    /** The use cases and loaders. */
    @JvmField
    val d = module {
        // Built by no factory of the tree: the plan, the queue limit and the open-generations check.
        single { LayoutStore(get()) }
        factory { AppConfigsLoader(get(), get(), get()) } bind ListSource::class
        factory { RateCountUseCase(get(), get()) } bind ConfigResolver::class
        factory { ListSizeChecker(get(), get()) } bind ListLimitCheck::class bind DismissGate::class
    }

    @JvmField
    val f = module { }
}
