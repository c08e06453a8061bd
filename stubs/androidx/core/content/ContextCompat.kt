// Stand-in for AndroidX Core's ContextCompat (an AAR): the system service of a class.
package androidx.core.content

import android.content.Context

object ContextCompat {
    @JvmStatic
    fun <T> getSystemService(context: Context, serviceClass: Class<T>): T? = context.getSystemService(serviceClass)
}
