// Stand-in for the Facebook SDK's crash shield (renamed): an object that threw is blocked from then on.
package failureguard

import android.util.Log
import java.util.Collections
import java.util.WeakHashMap

object FailureGuard {
    private val blocked: MutableSet<Any> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    @JvmStatic
    fun isBlocked(o: Any): Boolean = o in blocked

    @JvmStatic
    fun report(o: Any, error: Throwable) {
        blocked.add(o)
        Log.w("FailureGuard", "blocked " + o.javaClass.name, error)
    }
}
