// Stand-in for SQLDelight's Android driver and its cursor under R8 names (g7.h_2 the driver: the
// driver.StatementDriver stand-in; g7.a_2 a cursor whose c() steps to the next row).
package g7

import app.cash.sqldelight.db.SqlCursor

typealias h_2 = driver.StatementDriver

class a_2(cursor: SqlCursor) : SqlCursor by cursor {
    /** next(): whether a row is there. */
    fun c(): f7.d_2 = f7.d_2(next().value)
}
