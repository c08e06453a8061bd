/*
 * Runs SQL on the AudioEntity table through the statement driver. Reads go through RowQuery, which
 * binds the parameters, counts them and listens on the table. Writes execute directly and then
 * call notifyQueries, so listening queries run again. Every row read maps through entity, which
 * expects the seven columns in a fixed order.
 */
package app.audio.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.ExecutableQuery
import app.cash.sqldelight.db.SqlPreparedStatement
import driver.StatementDriver
import notifier.TableNotifier

/** The queries of AudioEntity.sq, as SQLDelight generates them. */
class AudioEntityQueries(val driver: StatementDriver) {

    fun getAudioById(id: String): ExecutableQuery<AudioEntity> = GetAudioByIdQuery(this, id, ::entity)

    /** Every stored song. */
    fun get(): Query<AudioEntity> = RowQuery("SELECT id, status, name, path, isPlayed, payload, createdAt FROM AudioEntity", {}, ::entity)

    /** Songs still queued or being made on the server. */
    fun getPendingAudio(): Query<AudioEntity> = RowQuery(
        "SELECT id, status, name, path, isPlayed, payload, createdAt FROM AudioEntity\nWHERE status IN (?, ?)",
        {
            // Parameters are bound from index 0, so the two placeholders get the Pending and
            // Processing codes in that order.
            bindLong(0, Status.Pending.value)
            bindLong(1, Status.Processing.value)
        },
        ::entity,
    )

    /**
     * Reads the one COUNT(*) row; the !! holds because COUNT never yields NULL.
     */
    fun getSuccessAudioCount(): Query<Long> = RowQuery(
        "SELECT COUNT(*) FROM AudioEntity\nWHERE status = ?",
        { bindLong(0, Status.Success.value) },
    ) { cursor -> cursor.getLong(0)!! }

    /**
     * INSERT OR REPLACE replaces a conflicting row instead of failing, so writing a song that is
     * already stored overwrites it.
     */
    fun insertOrReplace(id: String, status: Long, name: String, path: String, isPlayed: Long, payload: String?, createdAt: String?) {
        driver.execute(null, "INSERT OR REPLACE INTO AudioEntity(id, status, name, path, isPlayed, payload, createdAt)\nVALUES (?, ?, ?, ?, ?, ?, ?)", 7) {
            bindString(0, id)
            bindLong(1, status)
            bindString(2, name)
            bindString(3, path)
            bindLong(4, isPlayed)
            bindString(5, payload)
            bindString(6, createdAt)
        }
        // Runs after execute, so listeners that query again see the new row.
        notifyQueries(TableNotifier(0))
    }

    fun updateAudio(status: Long, name: String, path: String, id: String) {
        driver.execute(null, "UPDATE AudioEntity SET status = ?, name = ?, path = ?\nWHERE id = ?", 4, AudioUpdateBinder(status, name, path, id))
        notifyQueries(TableNotifier(1))
    }

    fun updatePlayedStatus(isPlayed: Long, id: String) {
        driver.execute(null, "UPDATE AudioEntity SET isPlayed = ?\nWHERE id = ?", 2, PlayedStatusBinder(isPlayed, id))
        notifyQueries(TableNotifier(2))
    }

    /** Tells the listeners of every table that [tableProvider] names that their results changed. */
    fun notifyQueries(tableProvider: ((String) -> Unit) -> Unit) {
        // Collects every table name the provider emits, then notifies all of them in one call.
        val tables = mutableListOf<String>()
        tableProvider { tables.add(it) }
        driver.notifyListeners(*tables.toTypedArray())
    }

    /**
     * The column order must match the SELECT lists. Only payload and createdAt may be NULL; a NULL
     * in any other column throws at its !!.
     */
    private fun entity(cursor: SqlCursor) = AudioEntity(
        cursor.getString(0)!!,
        cursor.getLong(1)!!,
        cursor.getString(2)!!,
        cursor.getString(3)!!,
        cursor.getLong(4)!!,
        cursor.getString(5),
        cursor.getString(6),
    )

    private inner class RowQuery<T : Any>(
        private val sql: String,
        private val binder: SqlPreparedStatement.() -> Unit,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        // Every read listens on the AudioEntity table, so any notification for that table makes
        // each RowQuery run again.
        override fun addListener(listener: Listener) = driver.addListener("AudioEntity", listener = listener)

        override fun removeListener(listener: Listener) = driver.removeListener("AudioEntity", listener = listener)

        // The parameter count is the number of '?' in the SQL, for example 2 for getPendingAudio
        // and 0 for get.
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(null, sql, mapper, sql.count { it == '?' }, binder)
    }
}
