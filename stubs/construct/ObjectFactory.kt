// Stand-in for Gson's ObjectConstructor role (renamed).
package construct

interface ObjectFactory {
    fun createInstance(): Any
}
