// Stand-in for Compose UI's DialogWindowProvider: the parent view of a dialog's content gives its window.
package androidx.compose.ui.window

interface DialogWindowProvider {
    val window: android.view.Window
}
