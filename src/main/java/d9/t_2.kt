package d9

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

object t_2 {
    /** The notice of an empty tab, by its audio type; its text is not in the tree, so it shows nothing. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun F(audioType: Any?, composer: R2.n, changed: Int) {
    }

    /** While in the composition, calls onStart when the owner starts and onStop when it stops. */
    @JvmStatic
    fun K(owner: androidx.lifecycle.LifecycleOwner, onStart: () -> Unit, onStop: () -> Unit, composer: R2.n, changed: Int) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) onStart() else if (event == Lifecycle.Event.ON_STOP) onStop()
        }
        R2.b_2.d(owner, { _: Any? ->
            owner.lifecycle.addObserver(observer)
            val remove: () -> Unit = { owner.lifecycle.removeObserver(observer) }
            remove
        }, composer)
    }
}
