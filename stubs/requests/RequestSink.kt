// Stand-in for Ktor's StringValuesBuilder role (renamed): values appended per name.
package requests

interface RequestSink {
    fun putHeaders(name: String, values: Iterable<String>)

    fun getKeys(): Set<*>

    fun clear()
}
