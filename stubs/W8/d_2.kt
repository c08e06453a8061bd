// Stand-in for the Facebook SDK's R8 runnable (obfuscated name W8.d_2): kind 1 writes the user's hashed data
// (its JSON) to UserDataStore's SharedPreferences.
package W8

import com.facebook.appevents.v_2

class d_2(private val json: String, private val kind: Int) : Runnable {
    override fun run() {
        com.facebook.FacebookSdk.getApplicationContext().getSharedPreferences(v_2.PREFS, 0).edit().putString(v_2.KEY, json).apply()
    }
}
