package app.audio3

/**
 * A query that maps each row of its result with [mapper]; [execute] runs it on the driver and hands
 * the cursor to a reader (R8's merged lambda, `SwitchLambda` kinds 1 and 2, reads every row or one).
 */
abstract class BaseQuery<T : Any>(val mapper: (g7.a_2) -> T) {
    abstract fun execute(mapper: (g7.a_2) -> f7.d_2): f7.d_2
}
