// Stand-in for Media3's DataSourceBitmapLoader (obfuscated j5.i): built only for legacy sessions, which the
// stand-in session token never has; nothing is loaded.
package j5

import android.content.Context

class i(@JvmField val context: Context)
