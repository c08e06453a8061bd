package app.callbacks

import app.status.FilterCleared

/** A filter bar's clear button: hands FilterCleared to [handler]. */
class ClickCallback(@Suppress("unused") private val kind: Int, private val handler: (Any?) -> Unit) : () -> Unit {
    override fun invoke() = handler(FilterCleared)
}
