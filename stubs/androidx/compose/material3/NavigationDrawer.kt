// Stand-in for Material3's modal navigation drawer: the content shows; while the drawer is open its
// content shows in a view on top, and the system back closes it. Nothing slides or is drawn.
package androidx.compose.material3

import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.asBlock
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

enum class DrawerValue { Closed, Open }

class DrawerState(initialValue: DrawerValue) {
    private val value = mutableStateOf(initialValue)

    val currentValue: DrawerValue get() = value.value
    val isOpen: Boolean get() = currentValue == DrawerValue.Open

    suspend fun open() { value.value = DrawerValue.Open }

    suspend fun close() { value.value = DrawerValue.Closed }

    internal fun closeNow() { value.value = DrawerValue.Closed }
}

@Composable
fun rememberDrawerState(initialValue: DrawerValue): DrawerState = remember { DrawerState(initialValue) }

@Composable
fun ModalNavigationDrawer(
    drawerContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    drawerState: DrawerState = rememberDrawerState(DrawerValue.Closed),
    content: @Composable () -> Unit,
) {
    val composer = currentComposer as R2.n
    asBlock(content)(composer, 0)
    val open = drawerState.isOpen
    Xa.b_2.a(open, { drawerState.closeNow() }, composer, 0, 0)
    if (open) {
        composer.overlay(LinearLayout(composer.context).apply { orientation = LinearLayout.VERTICAL }) { asBlock(drawerContent)(composer, 0) }
    }
}
