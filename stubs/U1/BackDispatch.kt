// Stand-in for androidx.activity's back handling under obfuscated names: U1.A_2 is ComponentActivity's
// OnBackPressedDispatcher, U1.B_2 the callback that addCallback(owner) { } makes.
package U1

/** OnBackPressedDispatcher: a back press goes to the last enabled callback, else to [fallback]. */
class A_2(private val fallback: Runnable?) {
    private val callbacks = ArrayList<B_2>()

    /** addCallback(owner, callback); the callback stays for the owner's life (it is not observed). */
    @Suppress("UNUSED_PARAMETER")
    fun a(owner: Any?, callback: B_2) {
        callbacks.add(callback)
    }

    fun remove(callback: B_2) = callbacks.remove(callback)

    fun onBackPressed() {
        val callback = callbacks.lastOrNull { it.enabled }
        if (callback != null) callback.onBackPressed.invoke(callback) else fallback?.run()
    }
}

class B_2(@JvmField var onBackPressed: (Any?) -> Unit, @JvmField var enabled: Boolean)
