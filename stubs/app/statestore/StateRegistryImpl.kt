// Stand-in for AndroidX SavedState's SavedStateRegistryImpl under a renamed name: the owner, the
// registered state providers by key and the restored state; attaching needs an owner whose
// lifecycle has not started yet.
package app.statestore

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class StateRegistryImpl(@JvmField val owner: LifecycleOwner) {
    @JvmField val lock = Any()
    @JvmField val providers = LinkedHashMap<String, Any>()
    var attached = false
    var restored = false
    var restoredState: Any? = null

    fun attach() {
        check(owner.lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            "Restarter must be created only during owner's initialization stage"
        }
        attached = true
    }
}
