// Stand-in for Compose's CompositionLocal (obfuscated name R2.P_2): a value looked up through the
// composition, falling back to the value that [defaultFactory] makes.
package R2

open class P_2(private val defaultFactory: () -> Any?) {
    fun defaultValue(): Any? = defaultFactory()

    /** The value when nothing provides one; a local may take it from the composition. */
    open fun valueIn(composer: n): Any? = defaultValue()
}
