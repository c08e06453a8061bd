// Stand-in for kotlin.text's Charsets (obfuscated name Hf.a_2): a is UTF-8.
package Hf

object a_2 {
    @JvmField
    val a = Charsets.UTF_8
}
