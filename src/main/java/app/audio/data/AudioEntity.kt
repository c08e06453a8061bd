package app.audio.data

/**
 * AudioEntity represents a database table entity. Fields represent table schema.
 */
data class AudioEntity(
  val id: String,
  val status: Long,
  val name: String,
  val path: String,
  val isPlayed: Long,
  val payload: String?,
  val createdAt: String?,

  )
