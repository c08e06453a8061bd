package app

import ai.prinolix.musicly.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The launcher's resume work, run in its SettingsStore's scope. */
class ResumeBlock(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.settingsStore.value as SettingsStore).resume()
    }
}
