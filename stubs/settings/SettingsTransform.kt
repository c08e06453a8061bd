// Stand-in for Firebase Crashlytics' settings JSON transform (renamed).
package settings

import org.json.JSONObject

interface SettingsTransform {
    fun parse(clock: com.facebook.internal.z_2, json: JSONObject): Settings
}
