// Stand-in for Compose runtime's Snapshot (obfuscated as b3.q_2): the thread's current snapshot and its read observer.
package b3

class q_2(@JvmField var readObserver: ((Any) -> Unit)?) {
    /** readObserver */
    fun e(): ((Any) -> Unit)? = readObserver

    companion object {
        private val current = ThreadLocal<q_2?>()

        /** currentThreadSnapshot */
        @JvmStatic
        fun c(): q_2? = current.get()

        /** makeCurrentNonObservable: a snapshot without a read observer becomes current. */
        @JvmStatic
        fun d(previous: q_2?): q_2 = q_2(null).also { current.set(it) }

        /** restoreNonObservable */
        @JvmStatic
        fun f(previous: q_2?, nonObservable: q_2, observer: ((Any) -> Unit)?) {
            if (previous === nonObservable) previous.readObserver = observer else current.set(previous)
        }
    }
}
