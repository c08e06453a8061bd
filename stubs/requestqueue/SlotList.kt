// Stand-in for a list of waiting requests over an array (renamed).
package requestqueue

import pending.PendingRequest

class SlotList(@JvmField var items: Array<PendingRequest?>) {
    @JvmField
    var size = 0

    fun clear() {
        items.fill(null, 0, size)
        size = 0
    }
}
