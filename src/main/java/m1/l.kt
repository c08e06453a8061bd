package m1

/** A screen body with a scope: the song player page's pages (kind 2, under the scaffold) and the
 *  background card's content (kind 0). The tree does not show what they hold, so they are empty. */
class l(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    constructor(first: Any?, second: Any?, third: Any?) : this(first, second, third, 0)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}
