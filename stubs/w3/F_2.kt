// Stand-in for a Compose UI owner of a failure callback (obfuscated name w3.F_2): c, until it is cleared.
package w3

class F_2(@JvmField var c: Callback?) {
    fun interface Callback {
        fun a(error: Throwable)
    }
}
