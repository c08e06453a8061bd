package app.common

/** The outcome of saving a file to the media store. */
sealed class SaveResult {
    object Success : SaveResult()

    data class Failure(val message: String) : SaveResult()
}
