// Stand-in for an R8 lambda class in Compose UI's package (obfuscated name d3.w): a tap at any offset calls onClick.
package d3

class w(private val onClick: Function0<*>, private val state: Any?, private val kind: Int) : Function1<Any?, Any?> {
    /** Kinds 12 and 13: a border's draw block (the content, then [path] with [brush]); nothing is drawn or clicked here. */
    constructor(path: Any, brush: Any?, kind: Int) : this({}, path to brush, kind)

    override fun invoke(offset: Any?): Any? {
        onClick.invoke()
        return Unit
    }
}
