// Stand-in for Compose's Material "Close" icon: its name; nothing is drawn.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons

val Icons.Filled.Close: String get() = "Close"
