// Stand-in for Firebase Crashlytics' app settings (renamed): the settings JSON and when it expires.
package settings

import org.json.JSONObject

class Settings(@JvmField val json: JSONObject, @JvmField val expiresAtMillis: Long)
