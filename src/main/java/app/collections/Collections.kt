/*
 * Converts lists into kotlinx immutable lists, typed as ImmutableList or plain List.
 */
package app.collections

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

fun <T> List<T>.toImmutable(): ImmutableList<T> = toImmutableList()

fun <T> List<T>.toReadOnlyList(): List<T> = toImmutableList()
