package app.audio.data

import app.cash.sqldelight.db.SqlPreparedStatement

/**
 * Binds the played status and the id of an AudioEntity to a statement.
 */
class PlayedStatusBinder(
  val isPlayed: Long,
  val id: String,
  ) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
      // Indexes are zero-based: isPlayed fills the first placeholder and id the second.
      statement.bindLong(0,isPlayed)
      statement.bindString(1,id)
    }
}
