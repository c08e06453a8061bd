package app.player4

/** Another version's loaded player state (see app.player.PlayerState). */
interface LoadedState : app.player.PlayerState
