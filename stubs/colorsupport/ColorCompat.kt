// Stand-in for AndroidX Core's ContextCompat.getColor (renamed).
package colorsupport

import android.content.Context

object ColorCompat {
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = context.getColor(id)
}
