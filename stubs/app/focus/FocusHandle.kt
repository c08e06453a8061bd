// Stand-in for Compose UI's FocusManager under the renamed name app.focus.FocusHandle (i3.o): nothing holds
// focus here, so clearing it does nothing.
package app.focus

class FocusHandle : i3.o {
    override fun clearFocus(force: Boolean) {
    }
}
