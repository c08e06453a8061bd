package app.services

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope

/** What the key repository reads Remote Config through. */
interface AppServices {
    val scope: CoroutineScope
    val remoteConfig: FirebaseRemoteConfig

    /** The active value for [key], or null when Remote Config has none. */
    fun value(key: String): Any? = remoteConfig.all[key]?.asString()
}
