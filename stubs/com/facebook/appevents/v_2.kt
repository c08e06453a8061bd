// Stand-in for the Facebook SDK's UserDataStore (obfuscated name com.facebook.appevents.v_2): the user's hashed
// data ([e], by key), loaded once from the SDK's SharedPreferences ([c] says whether it was, b loads it);
// c normalizes a value as the SDK does before hashing (trimmed and lower-cased; a phone keeps its digits).
package com.facebook.appevents

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

object v_2 {
    const val PREFS = "com.facebook.appevents.UserDataStore.userData"
    const val KEY = "com.facebook.appevents.UserDataStore.internalUserData"

    @JvmField val a = this
    @JvmField val c = AtomicBoolean(false)
    @JvmField val e = ConcurrentHashMap<String, String>()

    @Synchronized
    fun b() {
        if (c.get()) return
        val json = com.facebook.FacebookSdk.getApplicationContext().getSharedPreferences(PREFS, 0).getString(KEY, "")!!
        if (json.isNotEmpty()) JSONObject(json).let { o -> o.keys().forEach { e[it] = o.getString(it) } }
        c.set(true)
    }

    fun c(key: String, value: String): String {
        val trimmed = value.trim().lowercase()
        return if (key == "ph") trimmed.filter { it.isDigit() } else trimmed
    }
}
