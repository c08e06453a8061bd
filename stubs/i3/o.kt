// Stand-in for Compose UI's FocusManager under its obfuscated name (i3.o); b(manager) clears the focus.
package i3

interface o {
    fun clearFocus(force: Boolean)

    companion object {
        @JvmStatic
        fun b(manager: o) = manager.clearFocus(false)
    }
}
