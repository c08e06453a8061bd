// Stand-in for Compose UI's SemanticsModifierKt (obfuscated name K3.l): there is no semantics tree, so semantics adds nothing.
package K3

object l {
    @JvmStatic
    fun a(modifier: d3.r, mergeDescendants: Boolean, properties: Function1<Any?, Any?>): d3.r = modifier
}
