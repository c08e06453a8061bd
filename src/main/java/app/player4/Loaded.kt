package app.player4

import onboarding.OnboardingSong
import playlist.SongStatus

/** Loaded – песня загружена. */
data class Loaded(val song: OnboardingSong, val songStatus: SongStatus): SongUiState
