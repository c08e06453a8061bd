package app.audio.ui

/** The welcome page's state (AudioViewModel): ready once the view model is built. */
sealed interface AudioState
object AudioInitial : AudioState
object AudioReady : AudioState

/** What the welcome page asks of AudioViewModel. */
interface AudioAction
object AudioNoAction : AudioAction
object AudioFinish : AudioAction

/** The intro pages' state (VideoPlayerViewModel): before the first page, or Content. */
sealed interface VideoPlayerState
object VideoPlayerInitial : VideoPlayerState

/** What the intro pages ask of VideoPlayerViewModel. */
sealed interface VideoPlayerAction
object VideoPlayerNoAction : VideoPlayerAction
object VideoPlayerFinish : VideoPlayerAction
object MuteVideo : VideoPlayerAction
object UnmuteVideo : VideoPlayerAction
object SelectFirst : VideoPlayerAction
object SelectSecond : VideoPlayerAction
object SelectThird : VideoPlayerAction
