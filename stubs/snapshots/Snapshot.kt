// Stand-in for Compose UI's Velocity (a value class: x and y packed into one Long) under the renamed name the code uses.
package snapshots

class Snapshot(@JvmField val packedValue: Long) {
    override fun equals(other: Any?) = other is Snapshot && other.packedValue == packedValue
    override fun hashCode() = packedValue.hashCode()
}
