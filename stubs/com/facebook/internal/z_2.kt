// Stand-in for an R8-merged class under a Facebook SDK name (com.facebook.internal.z_2): a clock and the
// default settings transform (an hour of cache).
package com.facebook.internal

import org.json.JSONObject
import settings.Settings
import settings.SettingsTransform

open class z_2(@JvmField val kind: Int) : SettingsTransform {
    fun now(): Long = System.currentTimeMillis()

    override fun parse(clock: z_2, json: JSONObject): Settings = Settings(json, clock.now() + 3_600_000L)
}
