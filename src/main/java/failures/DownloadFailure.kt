package failures

import failure.GenerationFailure

/** Why a finished song couldn't be saved on the device; without a message, its file couldn't be made. */
class DownloadError(val message: String = "The song's file can't be created")

/** A failed download as the repository steps give it: a GenerationFailure, so the job fails like any other. */
fun DownloadFailure(error: DownloadError): GenerationFailure = GenerationFailure(error.message)
