package observers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.player3.PlayerHolder

/** Pauses the player while the screen is paused and plays it again when the screen resumes. */
class PlayerLifecycleObserver(private val holder: PlayerHolder, private val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> holder.player.pause()
            Lifecycle.Event.ON_RESUME -> holder.player.c()
            else -> {}
        }
    }
}
