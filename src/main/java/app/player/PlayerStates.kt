package app.player

/** Another version's player state, which the player's back arrow (ScreenContentLambda 7) reads; no state of the build is one. */
interface PlayerState
