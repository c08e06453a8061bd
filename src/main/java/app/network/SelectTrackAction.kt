package app.network

import app.data2.PlayerController
import playlist.PlaylistState
import saaz.models.Track
import melnorix.AudioType

class SelectTrackAction(private val queue: SeekToDefaultAction, private val player: PlayerController) :
    suspend (List<Track>, Track, AudioType) -> Unit {
    override suspend fun invoke(tracks: List<Track>, selectedTrack: Track, type: AudioType) {
        // Check if the selected track is already the current one
        val currentTrack = player.controller?.D()?.let { currentItem ->
             app.util6.B_2.Y(currentItem, player.playlist.tracks)
        }
        
        // A match needs the same audioId and the same AudioType. Otherwise the whole list is
        // reloaded.
        if (currentTrack?.audioId == selectedTrack.audioId && player.playlist.type == type) {
             player.controller?.play()
        } else {
             player.setTracks(tracks, type)
             // Looked up after setTracks, in the updated playlist; a track not found gives -1,
             // which is passed on unchanged.
             val index = player.playlist.tracks.indexOf(selectedTrack)
             queue.invoke(index)
        }
    }

    /** Plays [tracks] of [type] from [selectedTrack] (the name the tracks screen's helpers call). */
    suspend fun play(tracks: List<Track>, selectedTrack: Track, type: AudioType) = invoke(tracks, selectedTrack, type)
}
