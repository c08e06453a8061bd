// Stand-in for Kotlin's String.contains under a renamed name (the part first).
package textutil

object TextMatching {
    @JvmStatic
    fun matches(part: String, text: String): Boolean = text.contains(part)
}
