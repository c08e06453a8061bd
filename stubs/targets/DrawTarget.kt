// Stand-in for an image loader's Compose painter target (renamed targets.*): it is shown the
// placeholder while a request loads.
package targets

import android.graphics.drawable.Drawable

interface DrawTarget {
    fun toPainter(drawable: Drawable): Any?

    fun updateState(state: LoadingState)
}

data class LoadingState(val painter: Any?)
