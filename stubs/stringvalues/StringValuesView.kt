// Stand-in for Ktor's StringValues view (renamed): the names and values of an encoded map, decoded.
package stringvalues

import java.net.URLDecoder
import params.HeaderMap

class StringValuesView(private val source: HeaderMap) {
    fun entrySet(): Set<Map.Entry<String, List<String>>> =
        source.values.entries.associate { (name, values) -> decode(name) to values.map(::decode) }.entries

    private fun decode(text: String): String = URLDecoder.decode(text, "UTF-8")
}
