// Stand-in for Compose UI's DrawTransform (obfuscated name app.service.messaging.q_2) on the draw context [b]'s canvas: E translates, A scales about a pivot.
package app.service.messaging

class q_2(@JvmField val b: ae.c_2) {
    fun E(dx: Float, dy: Float) = b.q().a.translate(dx, dy)

    fun A(scaleX: Float, scaleY: Float, pivot: Long) =
        b.q().a.scale(scaleX, scaleY, Float.fromBits((pivot shr 32).toInt()), Float.fromBits(pivot.toInt()))
}
