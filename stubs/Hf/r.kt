// Stand-in for kotlin.text's StringsKt facade (obfuscated as Hf.r).
package Hf

class r {
    companion object {
        /** Whether [text] contains [other]. */
        @JvmStatic
        fun j0(other: CharSequence, text: CharSequence): Boolean = text.contains(other)
    }
}
