/*
 * Returns a flow's first value; an empty flow throws NoSuchElementException.
 */
package app.flowutil

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

suspend fun <T> Flow<T>.waitForValue(): T = first()
