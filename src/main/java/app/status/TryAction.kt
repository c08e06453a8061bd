/*
 * A TrackAction carrying a track id that prints as Try(trackId=…).
 */
package app.status

data class TryAction(val trackId: String) : TrackAction {
  override fun toString(): String = "Try(trackId=$trackId)"
}
