/*
 * Serves as a three-argument composable body: it draws the title through O2.G2_2.b with default
 * arguments on the given composer and returns Unit.
 */
package f1

/** A selectable card's content: its title. */
class c_2(val title: String, val selected: Boolean) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        O2.G2_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer as R2.n, 0, 0, 0)
        return Unit
    }
}
