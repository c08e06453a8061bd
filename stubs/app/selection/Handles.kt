// Stand-ins for Compose foundation's text-selection internals under humanized names: the text-field
// selection manager (HandleController: where the handles are; nothing is laid out here, so a
// handle's position is the one last set, unspecified until then), OffsetProvider
// (OffsetSupplier), SelectionHandleAnchor (HandleAnchor), the magnifier's Offset <-> AnimationVector2D
// converters that keep an unspecified offset as NaN (OffsetConverter) and the default of the selection
// registrar's CompositionLocal: no registrar (SelectionLocalFactory).
package app.selection

class HandleController {
    @JvmField var startPosition = UNSPECIFIED

    @JvmField var endPosition = UNSPECIFIED

    fun handlePosition(isStartHandle: Boolean): Long = if (isStartHandle) startPosition else endPosition

    companion object {
        /** Offset.Unspecified: both packed floats NaN. */
        const val UNSPECIFIED = 0x7fc000007fc00000L
    }
}

interface OffsetSupplier {
    fun get(): Long
}

enum class HandleAnchor { Left, Middle, Right }

class OffsetConverter private constructor(private val toVector: Boolean) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (!toVector) {
            val vector = value as p2.o
            return j3.b_2((vector.a.toRawBits().toLong() shl 32) or (vector.b.toRawBits().toLong() and 0xffffffffL))
        }
        val packed = (value as j3.b_2).a
        if (packed and 0x7fffffff7fffffffL == HandleController.UNSPECIFIED) return p2.o(Float.NaN, Float.NaN)
        return p2.o(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
    }

    companion object {
        @JvmField val toVector = OffsetConverter(true)
        @JvmField val fromVector = OffsetConverter(false)
    }
}

object SelectionLocalFactory : () -> Any? {
    override fun invoke(): Any? = null
}
