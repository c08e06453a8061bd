package app.common

/** A text given by its string resource. */
data class TextResource(val id: Int)
