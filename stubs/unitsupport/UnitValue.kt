// Stand-in for kotlin.Unit's INSTANCE as Java sees it (renamed).
package unitsupport

object UnitValue {
    @JvmField
    val INSTANCE: Unit = Unit
}
