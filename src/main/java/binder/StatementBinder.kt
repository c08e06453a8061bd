package binder

import app.cash.sqldelight.db.SqlPreparedStatement

/** Binds [value] to parameter [number] (counted from 1) of a statement. */
class StatementBinder(val value: String, val number: Int) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) = statement.bindString(number - 1, value)
}
