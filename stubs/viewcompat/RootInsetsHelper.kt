// Stand-in for AndroidX Core's ViewCompat.getRootWindowInsets (renamed).
package viewcompat

import android.view.View

object RootInsetsHelper {
    @JvmStatic
    fun getRootInsets(view: View): WindowInsetsWrapper? = view.rootWindowInsets?.let(WindowInsetsWrapper::of)
}
