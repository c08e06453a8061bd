// Stand-in for Media3's Util (obfuscated collections.y_2): q = getCurrentOrMainLooper, J = postOrRun.
package collections

import android.os.Handler
import android.os.Looper

object y_2 {
    @JvmStatic
    fun q(): Looper = Looper.myLooper() ?: Looper.getMainLooper()

    @JvmStatic
    fun J(handler: Handler, runnable: Runnable): Boolean {
        if (handler.looper != Looper.myLooper()) return handler.post(runnable)
        runnable.run()
        return true
    }
}
