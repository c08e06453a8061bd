package app.iap

import app.navigation.Navigator

/** The upgrade screen's effect when there are no products: it goes back. */
class SubscriptionEffect(private val navigator: Navigator, @Suppress("unused") private val continuation: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        navigator.b()
        return Unit
    }
}
