// Stand-in for Compose UI's SoftwareKeyboardController and its local under renamed names (app.ui.keyboard): there
// is no soft keyboard here, so hiding it does nothing.
package app.ui.keyboard

class KeyboardControl {
    fun hide() {
    }
}

object KeyboardLocals {
    @JvmField
    val keyboard = R2.P_2 { KeyboardControl() }
}
