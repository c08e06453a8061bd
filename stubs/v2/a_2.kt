// Stand-in for Compose foundation's precondition helper (obfuscated name v2.a_2): c throws IllegalStateException with the message.
package v2

object a_2 {
    @JvmStatic
    fun c(message: String): Nothing = throw IllegalStateException(message)
}
