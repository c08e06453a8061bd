// Stand-in for kotlin.collections' EmptyMap (private in the stdlib, so Java can't reach it there).
package collect

object EmptyMap : Map<Any?, Any?> by emptyMap() {
    override fun equals(other: Any?) = other is Map<*, *> && other.isEmpty()

    override fun hashCode() = 0

    override fun toString() = "{}"
}
