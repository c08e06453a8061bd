/*
 * A FilterOption carrying a track id that prints as Ready(trackId=…).
 */
package app.status

data class ReadyStatus(val trackId: String) : FilterOption {
  override fun toString(): String = "Ready(trackId=$trackId)"
}
