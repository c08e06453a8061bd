package app.failure

import api.ApiError

/** Why a song could not be generated. */
sealed interface GenerationFailure

/** The request was not taken. */
sealed interface RequestFailure : GenerationFailure

/** The backend or the connection failed with [cause]. */
data class RequestError(val cause: ApiError) : RequestFailure

data object RequestRejected : RequestFailure

/** The user's quota does not allow the song. */
sealed interface QuotaFailure : GenerationFailure

/** Today's generations are used up. */
data object QuotaLimitReached : QuotaFailure

/** As many songs as allowed are still being generated. */
data object NotEnoughCredits : QuotaFailure
