// Stand-in for a library's item source role (renamed).
package items

interface ItemSource {
    fun get(field: Int): Item
}
