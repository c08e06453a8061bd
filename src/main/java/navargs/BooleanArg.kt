/*
 * Boolean navigation argument type that does not accept null, stored in a Bundle with putBoolean
 * and getBoolean.
 */
package navargs

import android.os.Bundle
import androidx.navigation.NavType

/** A Boolean route argument ("true"/"false"). */
object BooleanArg : NavType<Boolean>(false) {
    val instance get() = this

    override fun put(bundle: Bundle, key: String, value: Boolean) = bundle.putBoolean(key, value)

    /**
     * An absent key gives null rather than false.
     */
    override fun get(bundle: Bundle, key: String): Boolean? = if (bundle.containsKey(key)) bundle.getBoolean(key) else null

    /**
     * Only "true" and "false" parse; any other text, such as "1", throws.
     */
    override fun parseValue(value: String): Boolean = value.toBooleanStrict()
}
