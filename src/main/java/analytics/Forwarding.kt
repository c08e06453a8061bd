package analytics

import clients.ClientFactory
import com.google.firebase.analytics.FirebaseAnalytics
import common.ListFactory

/** Starts the Firebase forwarder: turns on collection on its Firebase instance. */
internal suspend fun startForwarding(forwarder: EventForwarder) {
    val clientFactory = (forwarder.client as ListFactory).delegate as ClientFactory
    (clientFactory.analytics as FirebaseAnalytics).setAnalyticsCollectionEnabled(true)
}
