// The activity's lifecycle for the ComponentActivity stand-in (lifecycle-runtime's LifecycleRegistry is
// an AAR): it moves with the activity's callbacks and tells its observers each event; an observer that
// comes later is told the events up to the current state.
package androidx.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ActivityLifecycle(private val owner: LifecycleOwner) : Lifecycle() {
    private val observers = ArrayList<LifecycleEventObserver>()
    private var state = State.INITIALIZED

    override val currentState: State get() = state

    override fun addObserver(observer: LifecycleObserver) {
        val events = observer as? LifecycleEventObserver ?: return
        observers += events
        var reached = State.INITIALIZED
        while (reached < state) {
            val event = Event.upFrom(reached)!!
            events.onStateChanged(owner, event)
            reached = event.targetState
        }
    }

    override fun removeObserver(observer: LifecycleObserver) {
        observers.remove(observer)
    }

    fun moveTo(target: State) {
        while (state != target) {
            val event = (if (state < target) Event.upFrom(state) else Event.downFrom(state))!!
            state = event.targetState
            observers.toList().forEach { it.onStateChanged(owner, event) }
        }
    }
}
