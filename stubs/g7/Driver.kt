// Stand-in for the cursor of SQLDelight's Android driver under an R8 name (g7.a_2: a cursor whose
// c() steps to the next row).
package g7

import app.cash.sqldelight.db.SqlCursor

class a_2(cursor: SqlCursor) : SqlCursor by cursor {
    /** next(): whether a row is there. */
    fun c(): f7.d_2 = f7.d_2(next().value)
}
