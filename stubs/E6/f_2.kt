// Stand-in for a SQLite statement binder (obfuscated as E6.f_2) with 1-based indexes: t = bind long, w = bind null, a = bind text.
package E6

import android.database.sqlite.SQLiteProgram

class f_2(private val program: SQLiteProgram) {
    fun t(index: Int, value: Long?) = if (value == null) program.bindNull(index) else program.bindLong(index, value)

    fun w(index: Int) = program.bindNull(index)

    fun a(index: Int, value: String) = program.bindString(index, value)
}
