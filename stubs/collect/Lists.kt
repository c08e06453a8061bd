// Stand-in for kotlin's listOf(vararg) under a renamed name (collect.Lists.of).
package collect

object Lists {
    @JvmStatic
    fun of(items: Array<Any?>): List<Any?> = items.asList()
}
