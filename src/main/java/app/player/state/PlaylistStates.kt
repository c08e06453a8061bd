package app.player.state

import android.content.Context
import app.ui.DisplayInfo
import melnorix.AudioType
import saaz.models.Track
import settings.PageSettings

/** The filter of the tracks screen: the audio type it shows. */
data class TrackFilter(val audioType: AudioType) {
    val type get() = audioType
}

/** What the tracks screen (PlaylistViewModel) shows. */
interface PlaylistUiState

data object Loading : PlaylistUiState

/** The tracks are there: the player's state, the selected track, the tracks shown, the filter and the playing track. */
sealed interface PlaylistLoaded : PlaylistUiState {
    val playList: PageSettings
    val selectedTrack: Track?
    val tracks: List<Track>
    val selectedTracks: TrackFilter
    val activeTrack: Track?
}

/** The loaded state under the name the app/browse helpers give it. */
typealias FeatureState = PlaylistLoaded

/** A loaded state with a dialog or message over the list; closing it goes back to Browsing. */
sealed interface DialogState : PlaylistLoaded

data class Browsing(override val playList: PageSettings, override val selectedTrack: Track?, override val tracks: List<Track>, override val selectedTracks: TrackFilter, override val activeTrack: Track?) : PlaylistLoaded

data class TrackSelected(override val playList: PageSettings, override val selectedTrack: Track?, override val tracks: List<Track>, override val selectedTracks: TrackFilter, override val activeTrack: Track?) : PlaylistLoaded

data class MenuOpen(override val playList: PageSettings, override val selectedTrack: Track?, override val tracks: List<Track>, override val selectedTracks: TrackFilter, override val activeTrack: Track?) : PlaylistLoaded

/** The song is being saved to the device; closing the notice goes back to Browsing. */
data class Downloading(override val playList: PageSettings, override val selectedTrack: Track?, override val tracks: List<Track>, override val selectedTracks: TrackFilter, override val activeTrack: Track?) : DialogState

data class RegenerateConfirmation(override val playList: PageSettings, override val selectedTrack: Track?, override val tracks: List<Track>, override val selectedTracks: TrackFilter, override val activeTrack: Track?) : DialogState

/** An error dialog for the regenerate, with its texts. */
data class RegenerateOptions(override val playList: PageSettings, override val selectedTrack: Track?, override val tracks: List<Track>, override val selectedTracks: TrackFilter, override val activeTrack: Track?, val options: DisplayInfo) : DialogState

data class UpgradeRequired(override val playList: PageSettings, override val selectedTrack: Track?, override val tracks: List<Track>, override val selectedTracks: TrackFilter, override val activeTrack: Track?) : DialogState

/** The queue of open generations is full: its limit and how many are open. */
data class GenerationLimit(override val playList: PageSettings, override val selectedTrack: Track?, override val tracks: List<Track>, override val selectedTracks: TrackFilter, override val activeTrack: Track?, val waitTime: Int, val queueSize: Int) : DialogState

data class TrackMessage(override val playList: PageSettings, override val selectedTrack: Track?, override val tracks: List<Track>, override val selectedTracks: TrackFilter, override val activeTrack: Track?, val message: String) : DialogState

/** What the tracks screen sends PlaylistViewModel. */
interface PlaylistAction

data object Load : PlaylistAction
data object Refresh : PlaylistAction
data object ToggleMenu : PlaylistAction
data object DismissDialog : PlaylistAction
data object CancelDialog : PlaylistAction
data object CloseDialog : PlaylistAction
data object FinishDownload : PlaylistAction
data class SelectTrack(val track: Track) : PlaylistAction
data class ChangeFilter(val filter: TrackFilter) : PlaylistAction
data class LoadByType(val audioType: AudioType) : PlaylistAction
data class Discard(val context: Context, val track: Track) : PlaylistAction
