// Stand-in for Koin's named() qualifier under the renamed name the code uses.
package qualifiers

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier

object CoroutineNames {
    @JvmStatic
    fun named(name: String): Qualifier = StringQualifier(name)
}
