package app.ui2

/** A click callback, as the media helpers name it. */
typealias ClickHandler = () -> Unit
