// Stand-in for Compose UI graphics under R8 names, over android.graphics: the path (k3.g_2, made by
// k3.i.a(); k3.E_2 adds rectangles), outlines (k3.A_2 generic, k3.B_2 rectangle, k3.C_2 rounded) and the
// shape that gives them, the canvas (k3.o), the image bitmap (k3.e_2) and its config (k3.w).
package k3

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF

class g_2 {
    @JvmField val a = Path()

    /** reset */
    fun e() = a.reset()

    /** getBounds */
    fun c(): j3.c_2 = RectF().also { a.computeBounds(it, true) }.let { j3.c_2(it.left, it.top, it.right, it.bottom) }

    /** op(first, second, operation): difference, intersect, union, xor, reverse difference. */
    fun d(first: g_2, second: g_2, operation: Int): Boolean = a.op(first.a, second.a, Path.Op.values()[operation])
}

object i {
    @JvmStatic
    fun a() = g_2()
}

object E_2 {
    /** addRect */
    @JvmStatic
    fun a(path: g_2, rect: j3.c_2) = path.a.addRect(rect.a, rect.b, rect.c, rect.d, Path.Direction.CW)

    /** addRoundRect: each corner radius is x in the high half, y in the low half. */
    @JvmStatic
    fun b(path: g_2, rect: j3.d_2) {
        val radii = longArrayOf(rect.e, rect.f, rect.g, rect.h)
            .flatMap { listOf(Float.fromBits((it shr 32).toInt()), Float.fromBits(it.toInt())) }
        path.a.addRoundRect(rect.a, rect.b, rect.c, rect.d, radii.toFloatArray(), Path.Direction.CW)
    }
}

sealed class Outline

class A_2(@JvmField val e: g_2) : Outline()

class B_2(@JvmField val e: j3.c_2) : Outline()

class C_2(@JvmField val e: j3.d_2) : Outline()

/** Shape.createOutline(size, layoutDirection, density) */
fun interface OutlineShape {
    fun d(size: Long, layoutDirection: Int, density: Any?): Outline
}

class o(@JvmField val a: Canvas) {
    /** save */
    fun r() {
        a.save()
    }

    /** restore */
    fun i() = a.restore()

    /** clipPath */
    fun u(path: g_2, operation: Int) {
        a.clipPath(path.a)
    }
}

class e_2(@JvmField val a: Bitmap) {
    /** The config: 0 argb, 1 alpha only. */
    fun a(): Int = if (a.config == Bitmap.Config.ALPHA_8) 1 else 0
}

class w(@JvmField val a: Int) {
    companion object {
        @JvmStatic
        fun a(config: Int, other: Int) = config == other
    }
}
