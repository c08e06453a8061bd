package ai.prinolix.saaz

import android.app.Application
import android.content.Context
import app.internal.BuilderFunction
import app.content.ForceUpdateVersion
import app.core.MainViewModel
import app.network.LocationSource
import app.progress.DailyCredits
import app.result.AppUpdateManager
import app.review.AppGestureProvider
import app.ui3.UpdateViewModel
import org.koin.core.context.startKoin
import selection.ListViewModel
import org.koin.dsl.bind
import org.koin.dsl.module

/** The application: starts Koin with the app's modules (SwitchingFunction kind 3's list). */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        val koin = startKoin {
            // The Android context first, then the app's modules.
            modules(module { single<Application> { this@App } bind Context::class })
            modules(
                w0.e_2.e, w0.e_2.a, w0.e_2.b, w0.f_2.a, M0.a_2.a, w0.e_2.c,
                module { b0.a_2(8)(this) }, module { BuilderFunction(15)(this) },
                w0.e_2.d, w0.e_2.f,
            )
            // The view models that the root and the splash resolve, until the app's modules build them.
            modules(module {
                factory { MainViewModel(DailyCredits(get(), get(), get()), get(), LocationSource(get()), get()) }
                factory { UpdateViewModel(AppUpdateManager(get(), ForceUpdateVersion(get())), AppGestureProvider(get()), get()) }
                factory { ListViewModel(get(), get()) }
            })
        }.koin
        Lg.a_2.b = Lb.f_2(koin)
    }
}
