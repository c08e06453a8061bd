// Stand-in for Media3's ListenerSet: the player's listeners (a = add).
package h5

import java.util.concurrent.CopyOnWriteArrayList

class ListenerSet<T> {
    private val listeners = CopyOnWriteArrayList<T>()

    fun a(listener: T) {
        listeners.addIfAbsent(listener)
    }

    fun remove(listener: T) {
        listeners.remove(listener)
    }

    fun forEach(event: (T) -> Unit) {
        listeners.forEach(event)
    }
}
