// Stand-in for AndroidX Navigation: destinations registered by route pattern, a controller with
// a back stack that navigates by route (the pattern's {name} segments become the arguments,
// parsed by each argument's NavType into the entry's Bundle) and pops, or navigates after popping up to
// a route (NavOptionsBuilder.popUpTo).
package androidx.navigation

import android.net.Uri
import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class NavType<T>(val isNullableAllowed: Boolean) {
    abstract fun put(bundle: Bundle, key: String, value: T)
    abstract fun get(bundle: Bundle, key: String): T?
    abstract fun parseValue(value: String): T
}

class NavArgument(val type: NavType<Any?>?)

class NavArgumentBuilder {
    var type: NavType<*>? = null

    @Suppress("UNCHECKED_CAST")
    fun build() = NavArgument(type as NavType<Any?>?)
}

class NamedNavArgument(val name: String, val argument: NavArgument) {
    operator fun component1() = name
    operator fun component2() = argument
}

fun navArgument(name: String, builder: NavArgumentBuilder.() -> Unit): NamedNavArgument =
    NamedNavArgument(name, NavArgumentBuilder().apply(builder).build())

class NavDeepLink(val uriPattern: String)

open class NavDestination(val navigatorName: String) {
    var route: String? = null
    var label: CharSequence? = null
    val arguments = LinkedHashMap<String, NavArgument>()
    val deepLinks = ArrayList<NavDeepLink>()

    /** The arguments in [route], or null when it does not match this destination's pattern. */
    fun matchRoute(route: String): Bundle? {
        val pattern = this.route!!.split('/')
        // Anything after '?' in the requested route is dropped, so query arguments are never read,
        // unlike Navigation, which fills arguments from query parameters.
        val parts = route.substringBefore('?').split('/')
        if (pattern.size != parts.size) return null
        val args = Bundle()
        for ((p, value) in pattern.zip(parts)) {
            if (p.startsWith('{') && p.endsWith('}')) {
                val name = p.substring(1, p.length - 1)
                val type = arguments[name]?.type
                val decoded = Uri.decode(value)
                if (type == null) args.putString(name, decoded) else type.put(args, name, type.parseValue(decoded))
            } else if (p != value) return null
        }
        return args
    }
}

abstract class Navigator<D : NavDestination>(val name: String)

class NavigatorProvider {
    private val navigators = HashMap<Class<*>, Navigator<*>>()

    fun addNavigator(navigator: Navigator<*>) {
        navigators[navigator.javaClass] = navigator
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Navigator<*>> getNavigator(navigatorClass: Class<T>): T = navigators[navigatorClass] as T
}

open class NavDestinationBuilder<D : NavDestination>(val navigator: Navigator<out D>, val route: String?) {
    var label: CharSequence? = null
    private val arguments = LinkedHashMap<String, NavArgument>()
    private val deepLinks = ArrayList<NavDeepLink>()

    fun argument(name: String, argument: NavArgument) {
        arguments[name] = argument
    }

    fun deepLink(navDeepLink: NavDeepLink) {
        deepLinks.add(navDeepLink)
    }

    /**
     * Throws unless a subclass overrides it, unlike Navigation, whose builder asks its navigator
     * to create the destination.
     */
    protected open fun instantiateDestination(): D = throw UnsupportedOperationException()

    open fun build(): D = instantiateDestination().also {
        it.route = route
        it.label = label
        it.arguments.putAll(arguments)
        it.deepLinks.addAll(deepLinks)
    }
}

class NavGraphBuilder(val provider: NavigatorProvider) {
    internal val destinations = ArrayList<NavDestination>()

    fun destination(builder: NavDestinationBuilder<*>) {
        destinations.add(builder.build())
    }
}

class NavBackStackEntry(val destination: NavDestination, val arguments: Bundle?)

class NavController {
    val navigatorProvider = NavigatorProvider()
    private var destinations: List<NavDestination> = emptyList()
    private val backStack = MutableStateFlow<List<NavBackStackEntry>>(emptyList())

    /** The back stack, the current entry last. */
    val currentBackStack: StateFlow<List<NavBackStackEntry>> get() = backStack

    val currentBackStackEntry: NavBackStackEntry? get() = backStack.value.lastOrNull()

    /**
     * Only keeps the destinations. The back stack is left as it is and no start destination is
     * opened, unlike Navigation's setGraph, so NavHost navigates to it itself.
     */
    fun setGraph(builder: NavGraphBuilder) {
        destinations = builder.destinations.toList()
    }

    fun navigate(route: String) {
        val entry = destinations.firstNotNullOfOrNull { d -> d.matchRoute(route)?.let { NavBackStackEntry(d, it) } }
            ?: throw IllegalArgumentException("Navigation destination that matches route $route cannot be found")
        backStack.value = backStack.value + entry
    }

    /** navigate with options: first pops the entries above the popUpTo route (and it too when inclusive). */
    fun navigate(route: String, builder: NavOptionsBuilder.() -> Unit) {
        val options = NavOptionsBuilder().apply(builder)
        val popUpTo = options.popUpToRoute
        if (popUpTo != null) {
            val stack = backStack.value
            val index = stack.indexOfLast { it.destination.route == popUpTo }
            if (index >= 0) backStack.value = stack.subList(0, if (options.inclusive) index else index + 1)
        }
        navigate(route)
    }

    fun popBackStack(): Boolean {
        if (backStack.value.isEmpty()) return false
        backStack.value = backStack.value.dropLast(1)
        return true
    }

    fun navigateUp(): Boolean = backStack.value.size > 1 && popBackStack()
}

class NavOptionsBuilder {
    var popUpToRoute: String? = null
        private set
    var inclusive = false
        private set

    fun popUpTo(route: String, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) {
        popUpToRoute = route
        inclusive = PopUpToBuilder().apply(popUpToBuilder).inclusive
    }
}

class PopUpToBuilder {
    var inclusive = false
}
