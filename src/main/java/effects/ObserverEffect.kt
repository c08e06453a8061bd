package effects

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** A DisposableEffect body: adds [observer] to the owner's lifecycle and gives back its removal. */
class ObserverEffect(private val owner: LifecycleOwner, private val observer: LifecycleEventObserver, private val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        owner.lifecycle.addObserver(observer)
        return { owner.lifecycle.removeObserver(observer) }
    }
}
