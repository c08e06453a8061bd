package playlist

/** The player's repeat mode; CycleRepeatModeAction moves through them in this order: OFF, ALL, ONE. */
enum class RepeatMode { ALL, ONE, OFF }

/** Whether the music player plays, is paused, or has stopped (idle or at the end). */
enum class PlaybackStatus { PLAYING, PAUSED, STOPPED }

/** The onboarding song player: not started yet (no source set), playing, or paused. */
enum class SongStatus { INITIAL, PLAYING, PAUSED }

/** The name the main player's view model gives PlaybackStatus. */
typealias PlaybackState = PlaybackStatus
