package app.internal

import app.audio2.AudioWatermarkProcessor
import app.audio2.LinkedAudioSaver
import app.audio2.StickeredVideoSaver
import app.audio2.SyncTask
import app.content.ForceUpdateVersion
import app.content.PurchaseCallback
import app.data.LanguageRepository
import app.di.modules.CoreDefinitions
import app.result.AppUpdateManager
import app.settings.MediaCreator
import app.settings.MediaHost
import app.settings.VideoRepository
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Declares a module of the app's start list (SwitchingFunction kind 3) into the module given: kind
 * 15 is the media files (videos, watermarks, savers), the languages and the app update.
 */
class BuilderFunction(private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.factory { CoreDefinitions(3)(this, it) as VideoRepository }
        module.factory { CoreDefinitions(4)(this, it) as MediaHost }
        module.factory { CoreDefinitions(5)(this, it) as MediaCreator }
        module.single { CoreDefinitions(6)(this, it) as LanguageRepository }
        // What FactoryDefinitions builds (that file is out of the build), as it builds them.
        module.factory { LinkedAudioSaver(get(), get()) }
        module.factory { StickeredVideoSaver(get(), get()) }
        module.factory { AudioWatermarkProcessor(get(), get(), get()) }
        module.factory { SyncTask() }
        module.factory { AppUpdateManager(get(), get()) }
        module.factory { ForceUpdateVersion(get()) } bind PurchaseCallback::class
    }
}
