/*
 * Does one of three things, chosen by kind: removes item from a list and returns whether it was
 * there, tests the argument for equality with item, or casts the argument to a number and returns
 * item.
 */
package app.query

import java.util.ArrayList

class ValueLambda(
    val item: Any?,
    val kind: Int
): Function1<Any?, Any?> {
    override fun invoke(statement: Any?): Any? {
        return when (kind) {
            0 -> {
                val statement1 = statement as ArrayList<Any?>
                statement1.remove(item)
            }
            1 -> {
                statement == item
            }
            else -> {
                (statement as Number).toInt()
                item
            }
        }
    }
}
