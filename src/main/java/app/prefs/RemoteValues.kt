package app.prefs

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The Remote Config value of [key] as text, or null when Remote Config has none. */
suspend fun LookupCallback.remoteValue(key: String): String? =
    suspendCoroutineUninterceptedOrReturn<Any?> { cont -> LookupFrame.resolve(this, key, cont) } as String?
