// Stand-in for kotlin.collections' EmptyMap under its obfuscated name (lf.v_2.a is collect.EmptyMap).
package lf

object v_2 {
    @JvmField
    val a: Map<Any?, Any?> = collect.EmptyMap
}
