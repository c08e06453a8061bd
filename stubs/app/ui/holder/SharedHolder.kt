// Stand-in for an R8-merged holder class under the renamed name app.ui.holder.SharedHolder: the pager's snap
// provider and the navigation graph's deep links by route ([entries]).
package app.ui.holder

class SharedHolder(vararg val parts: Any?) {
    val entries: Map<Any?, Any?> = LinkedHashMap()
}
