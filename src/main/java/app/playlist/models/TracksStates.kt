package app.playlist.models

/** The tracks screen's states under the names its body uses: PlaylistViewModel's. */
typealias TracksState = app.player.state.PlaylistUiState
typealias TracksLoaded = app.player.state.PlaylistLoaded
typealias TracksLoading = app.player.state.Loading
