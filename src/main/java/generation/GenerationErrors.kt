package generation

import app.data.ErrorState

/** Why the tracks screen can't regenerate, discard or play a track; each becomes a dialog or a message. */
sealed interface GenerationError

sealed interface RegenerateIssue : GenerationError

/** An error shown as a dialog, with texts from the app's error mapper. */
data class RegenerateWithOptions(val state: ErrorState) : RegenerateIssue

data object RegenerateConfirm : RegenerateIssue

sealed interface PlanIssue : GenerationError

/** The plan's daily limit is reached. */
data object UpgradeNeeded : PlanIssue

/** The queue of open generations is full. */
data object LimitReached : PlanIssue

/** The song's stored request is gone. */
data object DataNotFound : GenerationError

sealed interface TrackIssue : GenerationError

data object TrackUnavailable : TrackIssue
data object SongOnTheWay : TrackIssue
data object CancelTooEarly : TrackIssue
data object DiscardFailed : TrackIssue
