// Stand-in for Ktor's decoded parameters view (renamed).
package paramviews

import params.HeaderMap
import stringvalues.StringValuesView

object ParameterViews {
    @JvmStatic
    fun decodedView(map: HeaderMap): Any = StringValuesView(map)
}
