// Stand-in for an R8 lambda class in Compose UI's package (obfuscated name d3.w): a tap at any offset calls onClick.
package d3

class w(private val onClick: Function0<*>, private val state: Any?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(offset: Any?): Any? {
        onClick.invoke()
        return Unit
    }
}
