/*
 * Wraps a driver in the song queries and defines schema version 1, whose creation step makes the
 * single AudioEntity table.
 */
package db

import app.audio.data.AudioEntityQueries
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import driver.StatementDriver

/** The app's SQLDelight database: one table of songs. */
class AppDatabase(driver: StatementDriver) {
    val audioEntityQueries = AudioEntityQueries(driver)

    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        override val version: Long = 1

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // A null identifier leaves the statement uncached, and 0 is its parameter count.
            // trimMargin strips each line up to its bar, and new rows get isPlayed 0 unless they
            // give a value.
            driver.execute(
                null,
                """
                |CREATE TABLE AudioEntity (
                |  id TEXT NOT NULL PRIMARY KEY,
                |  status INTEGER NOT NULL,
                |  name TEXT NOT NULL,
                |  path TEXT NOT NULL,
                |  isPlayed INTEGER NOT NULL DEFAULT 0,
                |  payload TEXT,
                |  createdAt TEXT
                |)
                """.trimMargin(),
                0,
            )
            return QueryResult.Unit
        }

        override fun migrate(driver: SqlDriver, oldVersion: Long, newVersion: Long, vararg callbacks: AfterVersion) =
            QueryResult.Unit
    }
}
