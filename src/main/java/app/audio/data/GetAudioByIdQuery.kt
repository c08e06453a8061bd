/*
 * Runs a single-row SELECT of every AudioEntity column filtered by id. The stored id is bound as
 * its only parameter, and the rows go to whichever mapper the caller passes to execute.
 */
package app.audio.data

import app.cash.sqldelight.ExecutableQuery
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor

/**
 * Get [AudioEntity] with given [id]
 */
public class GetAudioByIdQuery(
  private val database: AudioEntityQueries,
  private val id: String,
  mapper: (SqlCursor) -> AudioEntity,
  ) : ExecutableQuery<AudioEntity>(mapper) {
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // The 1 is the parameter count, and the lambda binds id at index 0 to the single placeholder
      // in the WHERE clause.
      return database.driver.executeQuery(
        -462532306,
        """
            |SELECT AudioEntity.id, AudioEntity.status, AudioEntity.name, AudioEntity.path, AudioEntity.isPlayed, AudioEntity.payload, AudioEntity.createdAt FROM AudioEntity
            |WHERE id = ?
        """.trimMargin(),
        mapper,
        1,
        { statement ->
          statement.bindString(0,id)
        },
        )
      }

    /**
     * Labels the query by its source file and query name.
     */
    override fun toString(): String = "AudioEntity.sq:getAudioById"
}
