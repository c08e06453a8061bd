package app.player.playback

enum class PlaybackStatus { IDLE, PLAYING, PAUSED }

/** The repeat cycle of the player controls. */
enum class LoopMode { OFF, ONE, ALL }
