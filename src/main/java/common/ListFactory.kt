package common

import android.graphics.Bitmap
import android.os.Bundle
import app.config.AnalyticsEvent
import clients.ClientFactory
import com.google.firebase.analytics.FirebaseAnalytics
import memory.StrongCache
import memory.WeakCache

/**
 * Firebase side of analytics: logs events to the FirebaseAnalytics that [delegate] holds. Also the
 * image loader's strong cache of size 0: it keeps nothing and hands each bitmap to the weak cache
 * that [delegate] is.
 */
class ListFactory(val delegate: Any) : StrongCache {
    fun logEvent(e: AnalyticsEvent) {
        val bundle = Bundle()
        for ((k, v) in e.parameters) {
            when (v) {
                is Float, is Double -> bundle.putDouble(k, (v as Number).toDouble())
                is Number -> bundle.putLong(k, v.toLong())
                null -> {}
                else -> bundle.putString(k, v.toString())
            }
        }
        ((delegate as ClientFactory).analytics as FirebaseAnalytics).logEvent(e.name, bundle)
    }

    override fun get(key: String): Bitmap? = null

    override fun set(key: String, bitmap: Bitmap) = (delegate as WeakCache).set(key, bitmap)

    override fun clear() {}
}
