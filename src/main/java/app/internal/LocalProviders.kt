/*
 * Keeps an array of ValueHolder values in a composition local so composables can either replace it
 * or extend it for their subtree and read its newest entry. Invoking the object replaces the
 * array, appendedLocals adds to the end of the inherited one, and last or lastOrNull read its
 * final element, so the most recently appended holder wins.
 */
package app.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import app.core.ValueHolder

object LocalProviders {

    /**
     * Defaults to an empty array, so reads made outside any provider see no values.
     */
    val defaultLocals: ProvidableCompositionLocal<Array<out ValueHolder>> =
        compositionLocalOf { emptyArray<ValueHolder>() }

    @Composable
    operator fun invoke(
        vararg values: ValueHolder,
        content: @Composable () -> Unit,
    ) {
        CompositionLocalProvider(defaultLocals provides values, content)
    }

    /**
     * Provides the current values of [defaultLocals] followed by [values].
     */
    @Composable
    fun appendedLocals(
        vararg values: ValueHolder,
        content: @Composable () -> Unit,
    ) {
        val current = defaultLocals.current
        val combined = remember(current, values) {
            // For example, inherited [A, B] plus values [C] gives size 3, and index 2 maps to
            // values[2 - 2], so the result is [A, B, C].
            Array(current.size + values.size) { index ->
                if (index < current.size) current[index] else values[index - current.size]
            }
        }
        CompositionLocalProvider(defaultLocals provides combined, content)
    }

    @Composable
    fun ProvidableCompositionLocal<Array<out ValueHolder>>.last(): ValueHolder {
        // Throws NoSuchElementException when no values have been provided; lastOrNull returns null
        // in that case instead.
        return current.last()
    }

    /**
     * Returns the latest [ValueHolder] for the values on the key or `null` if the key doesn't have any values.
     */
    @Composable
    fun ProvidableCompositionLocal<Array<out ValueHolder>>.lastOrNull(): ValueHolder? {
        return current.lastOrNull()
    }

}
