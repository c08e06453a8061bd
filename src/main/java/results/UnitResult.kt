package results

/** The arguments of a destination that takes none. */
object UnitResult {
    val instance get() = this
}
