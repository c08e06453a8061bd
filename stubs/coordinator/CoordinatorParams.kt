// Stand-in for AndroidX CoordinatorLayout's LayoutParams (renamed): the child's behavior.
package coordinator

import android.view.ViewGroup

class CoordinatorParams(width: Int, height: Int) : ViewGroup.MarginLayoutParams(width, height) {
    @JvmField
    var behavior: Any? = null
}
