// Stand-in for an R8-merged class under a Facebook SDK name (com.facebook.login.i): the version 3 settings
// transform, which takes the cache duration (seconds) from the JSON.
package com.facebook.login

import com.facebook.internal.z_2
import org.json.JSONObject
import settings.Settings
import settings.SettingsTransform

open class i(@JvmField val kind: Int) : SettingsTransform {
    override fun parse(clock: z_2, json: JSONObject): Settings =
        Settings(json, clock.now() + json.optInt("cache_duration", 3600) * 1000L)

    companion object {
        /** Compose's Brush.verticalGradient, merged into this class: the colours as a brush; nothing is drawn. */
        @JvmStatic
        fun o(colors: List<*>, startY: Float, endY: Float, defaults: Int): k3.m = VerticalGradient(colors)
    }
}

class VerticalGradient(val colors: List<*>) : k3.m()
