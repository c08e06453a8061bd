// Stand-in for Media3's PlayerView (obfuscated l6.B_2): a view that holds its player and settings; the
// shutter colour is its background. Nothing is rendered.
package l6

import android.content.Context
import android.widget.FrameLayout
import l5.y_2

class B_2(context: Context) : FrameLayout(context) {
    var player: y_2? = null
        private set
    var resizeMode = 0
        private set
    var useController = true
        private set

    fun setShutterBackgroundColor(color: Int) {
        setBackgroundColor(color)
    }

    fun setResizeMode(mode: Int) {
        resizeMode = mode
    }

    fun setUseController(use: Boolean) {
        useController = use
    }

    fun setPlayer(player: y_2?) {
        this.player = player
    }
}
