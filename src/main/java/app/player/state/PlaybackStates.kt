package app.player.state

import saaz.models.Track

/** What the tracks screen shows: the tracks, the selected and the playing one, and the tabs by audio type. */
interface PlaybackState {
    val tracks: List<Track>
    val selectedTrack: Track?
    val tracksType: List<TracksInfo>
    val selectedTracks: TracksInfo
    val currentlyPlayingTrack: Track?
}

/** A tracks-screen state with something shown over the list: a dialog, a bar or a snackbar. */
interface ExtendedPlaybackState : PlaybackState

/** An event that the tracks screen sends its view model. */
interface PlayerEvent

/** An action on one track of the tracks screen. */
interface TrackAction : PlaylistAction

/** The selected tab, the same type as the tabs. */
typealias SelectedTracks = TracksInfo
