package app.ui

import ai.prinolix.musicly.R

/** What the error dialog shows: title and message resources, the error code and the server's message. */
data class DisplayInfo(
    val code: Int? = null,
    val titleRes: Int = R.string.unknown_error,
    val messageRes: Int = R.string.unknown_error_msg,
    val message: String? = null,
) : errors.ErrorInfo
