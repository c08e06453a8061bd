// Stand-in for activity-compose's setContent under the renamed name the launcher calls: the
// content is composed into a FrameLayout that becomes the activity's content view.
package host

import R2.Composition
import R2.n
import android.app.Activity
import android.widget.FrameLayout

object ContentHost {
    @JvmStatic
    fun setContent(activity: Activity, content: (n, Int) -> Unit): Composition {
        val root = FrameLayout(activity)
        activity.setContentView(root)
        return Composition(root, content).also { it.compose() }
    }
}
