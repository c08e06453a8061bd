// Stand-in for the Unity Ads SDK's MetaData: committed values are kept in the app's preferences.
package com.unity3d.ads.metadata

import android.content.Context

class MetaData(context: Context) {
    private val prefs = context.getSharedPreferences("unityads_metadata", Context.MODE_PRIVATE)
    private val values = LinkedHashMap<String, Any?>()

    fun set(key: String, value: Any?): Boolean {
        values[key] = value
        return true
    }

    fun commit() {
        val editor = prefs.edit()
        values.forEach { (key, value) -> editor.putString(key, value.toString()) }
        editor.apply()
    }
}
