/*
 * A TrackAction carrying a track id that prints as Retry(trackId=…).
 */
package app.status

data class RetryAction(val trackId: String) : TrackAction {
  override fun toString(): String = "Retry(trackId=$trackId)"
}
