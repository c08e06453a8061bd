/*
 * Turns a loaded playlist state into the browsing, message and regenerate-options states, each
 * carrying playList, selectedTrack, tracks, selectedTracks and activeTrack.
 */
package mapper

import app.player.state.Browsing
import app.player.state.PlaylistLoaded
import app.player.state.RegenerateOptions
import app.player.state.TrackFilter
import app.player.state.TrackMessage
import app.ui.DisplayInfo
import saaz.models.Track
import settings.PageSettings

/**
 * By default the current tracks and filter are kept; passing either one replaces only that field.
 */
fun PlaylistLoaded.toBrowsing(tracks: List<Track> = this.tracks, selectedTracks: TrackFilter = this.selectedTracks) =
    Browsing(playList, selectedTrack, tracks, selectedTracks, activeTrack)

fun PlaylistLoaded.withMessage(message: String) = TrackMessage(playList, selectedTrack, tracks, selectedTracks, activeTrack, message)

/**
 * All six fields come from the parameters; the receiver's own values are never read.
 */
fun PlaylistLoaded.toRegenerateOptions(
    playList: PageSettings, selectedTrack: Track?, tracks: List<Track>, selectedTracks: TrackFilter, activeTrack: Track?, options: DisplayInfo,
) = RegenerateOptions(playList, selectedTrack, tracks, selectedTracks, activeTrack, options)
