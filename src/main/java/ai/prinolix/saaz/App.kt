package ai.prinolix.saaz

import analytics.Analytics
import analytics2.EventLogger
import android.app.Application
import android.content.Context
import app.SettingsStore
import app.billing.LayoutStore
import app.content.AppConfigsLoader
import app.content.ForceUpdateVersion
import app.content.GenerationCountReset
import app.content.GenerationCountResolver
import app.core.MainViewModel
import app.network.LocationSource
import app.prefs.LookupCallback
import app.prefs.PreferencesStoreFactory
import app.prefs.RemoteConfigLookup
import app.progress.DailyCredits
import app.result.AppUpdateManager
import app.review.AppGestureProvider
import app.services.AppServices
import app.ui3.UpdateViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.KeyRepository
import consent.ConsentManager
import coroutines.AppCoroutineScope
import datastore.FilePreferences
import kotlinx.serialization.json.Json
import onboarding.OnboardingLyricsLoader
import onboarding.OnboardingMoodsLoader
import onboarding.OnboardingShownChecker
import onboarding.OnboardingStylesLoader
import org.koin.core.context.startKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import selection.ListViewModel

/** The application: starts Koin with the app's modules. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        val koin = startKoin {
            modules(module {
                single<Context> { this@App }
                single { ConsentManager(get()) }
                single(named("AppDispatcher")) { AppCoroutineScope() }
                factory { SettingsStore() }
                // The screens' view models and what they are made from, until the app's modules build them.
                single { PreferencesStoreFactory(get(), 2)() as FilePreferences }
                single<Analytics> { EventLogger() }
                single<AppServices> {
                    object : AppServices {
                        override val scope = get<AppCoroutineScope>(named("AppDispatcher"))
                        override val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
                    }
                }
                single<LookupCallback> { RemoteConfigLookup(KeyRepository(get())) }
                factory { MainViewModel(DailyCredits(LayoutStore(get()), AppConfigsLoader(get(), get(), Json), GenerationCountResolver(get(), GenerationCountReset(get()))), LayoutStore(get()), LocationSource(get()), get()) }
                factory { UpdateViewModel(AppUpdateManager(get(), ForceUpdateVersion(get())), AppGestureProvider(get()), OnboardingShownChecker(get())) }
                factory { OnboardingLyricsLoader(get(), get(), Json).let { ListViewModel(OnboardingStylesLoader(it), OnboardingMoodsLoader(it)) } }
            })
        }.koin
        Lg.a_2.b = Lb.f_2(koin)
    }
}
