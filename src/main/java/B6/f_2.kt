package B6

/** The song player page's page count: one page per song. */
class f_2(val state: q1.n, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = state.b.size
}
