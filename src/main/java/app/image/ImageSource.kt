package app.image

/** Where a dialog's description comes from. */
sealed interface ImageSource

/** A string resource, by id. */
class ResourceImageSource(val id: Int) : ImageSource
