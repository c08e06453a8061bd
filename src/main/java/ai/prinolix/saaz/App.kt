package ai.prinolix.saaz

import android.app.Application
import android.content.Context
import app.SettingsStore
import consent.ConsentManager
import coroutines.AppCoroutineScope
import org.koin.core.context.startKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module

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
            })
        }.koin
        Lg.a_2.b = Lb.f_2(koin)
    }
}
