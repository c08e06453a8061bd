package navargs

import android.os.Bundle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument

object NavArguments {
    fun argument(name: String, builder: (NavArgumentBuilder) -> Unit): NamedNavArgument = navArgument(name, builder)
}

object NavTypes {
    /** A String argument as the destinations write it into a route: marker characters stand for
     *  null (\u0002null\u0003), the empty string (\u0002\u0003) and a value that equals its own
     *  placeholder (\u0002def\u0003 before it). */
    val string: NavType<String?> = object : NavType<String?>(true) {
        override fun put(bundle: Bundle, key: String, value: String?) = bundle.putString(key, value)

        override fun get(bundle: Bundle, key: String): String? = bundle.getString(key)

        override fun parseValue(value: String): String? = when {
            value == "\u0002null\u0003" -> null
            value == "\u0002\u0003" -> ""
            else -> value.removePrefix("\u0002def\u0003")
        }
    }
}
