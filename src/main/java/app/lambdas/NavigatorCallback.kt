package app.lambdas

import app.navigation.Navigator

/** Goes back. */
class NavigatorCallback(private val navigator: Navigator, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        navigator.b()
    }
}
