/*
 * Holds an empty composable used as a box-scoped background slot.
 */
package app.player4

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object AppBackgroundLambda {
    // Пустое содержимое фона
    val content: @Composable BoxScope.() -> Unit = {}
}
