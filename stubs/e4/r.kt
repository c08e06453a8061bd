// Stand-in for Compose UI's DialogLayout (obfuscated name e4.r): the view that holds a dialog's
// content, with the window that the dialog shows in.
package e4

interface r {
    fun getWindow_2(): android.view.Window
}
