// Stand-in for Compose UI's resources as source code calls them: strings from the context; a
// painter is its resource id (nothing is drawn).
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

class Painter(val id: Int)

@Composable
fun painterResource(id: Int): Painter = Painter(id)

@Composable
fun stringResource(id: Int): String = (currentComposer as R2.n).context.getString(id)
