// Stand-in for Compose's requirePrecondition failure (obfuscated name x2.a_2).
package x2

object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
