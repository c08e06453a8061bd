// Stand-in for Compose Foundation's selectableGroup (semantics only: nothing to do here).
package androidx.compose.foundation.selection

import androidx.compose.ui.Modifier

fun Modifier.selectableGroup(): Modifier = this
