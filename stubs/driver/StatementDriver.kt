// Stand-in for SQLDelight's Android driver (an AAR): runs the app's SQL on android.database.sqlite.
package driver

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteProgram
import app.cash.sqldelight.Query
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import app.cash.sqldelight.db.SqlSchema

/** Opens database [name] (in memory when null), creating it with [schema]. */
class StatementDriver(
    private val schema: SqlSchema<QueryResult.Value<Unit>>,
    context: Context,
    name: String?,
) : SqlDriver {
    private var database: SQLiteDatabase? = null
    private val helper = object : SQLiteOpenHelper(context, name, null, schema.version.toInt()) {
        override fun onCreate(db: SQLiteDatabase) {
            database = db
            schema.create(this@StatementDriver)
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            database = db
            schema.migrate(this@StatementDriver, oldVersion.toLong(), newVersion.toLong())
        }
    }
    private val db: SQLiteDatabase get() = database ?: helper.writableDatabase.also { database = it }
    private val listeners = mutableMapOf<String, MutableSet<Query.Listener>>()

    /** The query listeners by table under their R8 name (f); the lock of their changes. */
    val f: MutableMap<String, MutableSet<Query.Listener>> get() = listeners
    /**
     * One field shared by every thread, unlike SQLDelight's Android driver, which keeps the
     * current transaction per thread.
     */
    private var transaction: Transaction? = null

    /** [execute] for a statement whose parameter count the binder alone knows. */
    fun execute(identifier: Int?, sql: String, binders: (SqlPreparedStatement) -> Unit): QueryResult<Long> =
        execute(identifier, sql, 0, binders)

    /**
     * The identifier is ignored and every call compiles its statement anew, unlike SQLDelight's
     * Android driver, which caches compiled statements by identifier.
     */
    override fun execute(identifier: Int?, sql: String, parameters: Int, binders: (SqlPreparedStatement.() -> Unit)?): QueryResult<Long> {
        val statement = db.compileStatement(sql)
        try {
            binders?.invoke(Binder(statement))
            return QueryResult.Value(statement.executeUpdateDelete().toLong())
        } finally {
            statement.close()
        }
    }

    /** [executeQuery] for a binder that takes the statement as its parameter. */
    fun <R> executeQuery(identifier: Int, sql: String, mapper: (SqlCursor) -> QueryResult<R>, parameters: Int, binders: (SqlPreparedStatement) -> Unit) =
        executeQuery(identifier as Int?, sql, mapper, parameters) { binders(this) }

    override fun <R> executeQuery(
        identifier: Int?,
        sql: String,
        mapper: (SqlCursor) -> QueryResult<R>,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<R> {
        val cursor = db.rawQueryWithFactory({ _, driver, table, query ->
            binders?.invoke(Binder(query))
            SQLiteCursor(driver, table, query)
        }, sql, null, "")
        return cursor.use { mapper(Rows(it)) }
    }

    /** [executeQuery] under its R8 name (e), with the cursor and result of that name. */
    fun e(identifier: Int?, sql: String, mapper: (g7.a_2) -> f7.d_2, parameters: Int, binders: ((SqlPreparedStatement) -> Unit)?): f7.d_2 =
        executeQuery(identifier, sql, { QueryResult.Value(mapper(g7.a_2(it))) }, parameters, binders?.let { bind -> { bind(this) } }).value

    override fun newTransaction(): QueryResult<Transacter.Transaction> {
        val enclosing = transaction
        if (enclosing == null) db.beginTransactionNonExclusive()
        return QueryResult.Value(Transaction(enclosing).also { transaction = it })
    }

    override fun currentTransaction(): Transacter.Transaction? = transaction

    override fun addListener(vararg queryKeys: String, listener: Query.Listener) {
        synchronized(listeners) { queryKeys.forEach { listeners.getOrPut(it) { mutableSetOf() }.add(listener) } }
    }

    override fun removeListener(vararg queryKeys: String, listener: Query.Listener) {
        synchronized(listeners) { queryKeys.forEach { listeners[it]?.remove(listener) } }
    }

    override fun notifyListeners(vararg queryKeys: String) {
        val notified = synchronized(listeners) { queryKeys.flatMap { listeners[it].orEmpty() }.toSet() }
        notified.forEach { it.queryResultsChanged() }
    }

    override fun close() = helper.close()

    private inner class Transaction(override val enclosingTransaction: Transaction?) : Transacter.Transaction() {
        override fun endTransaction(successful: Boolean): QueryResult<Unit> {
            if (enclosingTransaction == null) {
                if (successful) db.setTransactionSuccessful()
                db.endTransaction()
            }
            transaction = enclosingTransaction
            return QueryResult.Unit
        }
    }

    /** SQLDelight counts parameters from 0, SQLite from 1. */
    private class Binder(private val program: SQLiteProgram) : SqlPreparedStatement {
        override fun bindBytes(index: Int, bytes: ByteArray?) = if (bytes == null) program.bindNull(index + 1) else program.bindBlob(index + 1, bytes)
        override fun bindLong(index: Int, long: Long?) = if (long == null) program.bindNull(index + 1) else program.bindLong(index + 1, long)
        override fun bindDouble(index: Int, double: Double?) = if (double == null) program.bindNull(index + 1) else program.bindDouble(index + 1, double)
        override fun bindString(index: Int, string: String?) = if (string == null) program.bindNull(index + 1) else program.bindString(index + 1, string)
        override fun bindBoolean(index: Int, boolean: Boolean?) = bindLong(index, boolean?.let { if (it) 1L else 0L })
    }

    private class Rows(private val cursor: Cursor) : SqlCursor {
        override fun next(): QueryResult<Boolean> = QueryResult.Value(cursor.moveToNext())
        override fun getString(index: Int) = if (cursor.isNull(index)) null else cursor.getString(index)
        override fun getLong(index: Int) = if (cursor.isNull(index)) null else cursor.getLong(index)
        override fun getBytes(index: Int) = if (cursor.isNull(index)) null else cursor.getBlob(index)
        override fun getDouble(index: Int) = if (cursor.isNull(index)) null else cursor.getDouble(index)
        override fun getBoolean(index: Int) = getLong(index)?.let { it == 1L }
    }
}
