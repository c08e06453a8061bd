// Stand-in for the Firebase Remote Config Kotlin extensions: no remote updates ever arrive.
package com.google.firebase.remoteconfig

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

val FirebaseRemoteConfig.configUpdates: Flow<ConfigUpdate>
    get() = emptyFlow()
