package app.audio.data

import app.cash.sqldelight.db.SqlPreparedStatement

/**
 * Update (status, name, path) of Audio with the given id.
 */
class AudioUpdateBinder(
  val status: Long,
  val name: String,
  val path: String,
  val id: String,
  ) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
      // Zero-based bind order: status, name and path at 0 to 2, then id last at 3.
      statement.bindLong(0,status)
      statement.bindString(1,name)
      statement.bindString(2,path)
      statement.bindString(3,id)
    }
}
