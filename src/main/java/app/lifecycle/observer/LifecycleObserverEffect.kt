package app.lifecycle.observer

/** The create screen's lifecycle effect; the model's lifecycle hooks are not in the tree, so it observes nothing. */
class LifecycleObserverEffect(private val owner: androidx.lifecycle.LifecycleOwner, private val model: Any?, private val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = { }
}
