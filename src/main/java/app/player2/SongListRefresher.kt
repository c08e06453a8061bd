/*
 * Marks a track as played through the sync client and then sends a played event, skipping tracks
 * the playlist already lists as played. Failures inside are printed, not rethrown.
 */
package app.player2

import app.analytics.events.SongPlayedEvent
import app.content.AudioMarkPlayed
import app.content.ReminderScheduler
import kotlinx.coroutines.flow.first
import melnorix.AudioType
import saaz.models.Track
import reporting.TokenRepository
import tracking.Analytics

/**
 * Marks a song as played and reports it, unless the song is already marked as played.
 */
class SongListRefresher(
    private val store: Analytics,
    private val playlistRepository: ReminderScheduler,
    private val syncClient: AudioMarkPlayed,
) {
    suspend fun refreshSongs(song: Track?) {
        song ?: return
        runCatching {
            // Reads only the first emitted playlist snapshot, not later updates.
            val allPlaylist = playlistRepository.observeFlow().first()
            val alreadyPlayed = allPlaylist.filter { it.isPlayed }
                .map { it.audioId }
                .contains(song.audioId)
            // Returns from refreshSongs itself, so no mark and no event happen.
            if (alreadyPlayed) return
            syncClient.markPlayed(song.audioId)
            // PROMPT tracks report ai_songs and All tracks report all_songs.
            val id = when (song.audioType) {
                AudioType.PROMPT -> "ai_songs"
                AudioType.All -> "all_songs"
            }
            TokenRepository.sendEvent(SongPlayedEvent(id), store)
        }.onFailure(Throwable::printStackTrace)
    }
}
