package common

import android.os.Bundle
import app.config.AnalyticsEvent
import clients.ClientFactory
import com.google.firebase.analytics.FirebaseAnalytics

/** Firebase side of analytics: logs events to the FirebaseAnalytics that [delegate] holds. */
class ListFactory(val delegate: Any) {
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
}
