/*
 * Turns any List into a kotlinx ImmutableList for callers needing one.
 */
package app.events

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

object EventParameterBuilder {
    fun <T> fromItems(items: List<T>): ImmutableList<T> = items.toImmutableList()
}
