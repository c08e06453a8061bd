package clients

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/** Makes the FirebaseAnalytics instance on first use. */
class ClientFactory(context: Context) {
    val analytics: Any by lazy { FirebaseAnalytics.getInstance(context) }
}
