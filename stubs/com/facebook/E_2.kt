// Stand-in for the Facebook SDK's FacebookSdk.getAutoLogAppEventsEnabled-like flag (obfuscated name com.facebook.E_2.c):
// the SDK's automatic logging is off here.
package com.facebook

object E_2 {
    @JvmStatic
    fun c(): Boolean = false
}
