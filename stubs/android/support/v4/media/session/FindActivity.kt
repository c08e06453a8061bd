// Stand-in for an R8-merged helper of this class's package: the Activity a Context is, or wraps (null when none).
package android.support.v4.media.session

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

fun findActivity(context: Context): Activity? {
    var current: Context? = context
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}
