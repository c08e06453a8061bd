/*
 * Forwards analytics events to one backend chosen at construction, either Firebase (kind 0) or
 * Mixpanel (kind 1). onEvent first drops any event whose targets do not name that backend, then
 * branches on the event's type: screen views, SongScreens events sent as per-key user properties,
 * super-property events, and everything else as named events. lastValues remembers the last value
 * sent for each key, so an unchanged SongScreens value is not sent again. The Firebase constructor
 * also starts startForwarding in the background.
 */
package analytics

import analytics.events.ScreenViewEvent
import analytics.events.UserPropertiesEvent as SongScreens
import analytics.events.SuperPropertiesEvent
import app.config.AnalyticsEvent
import app.config.LoggerType
import app.glue.ValueHolder
import clients.ClientFactory
import com.google.firebase.analytics.FirebaseAnalytics
import common.ListFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.LogUtil
import mixpanel.MixpanelClient
import org.json.JSONException
import org.json.JSONObject
import analytics.Analytics
import util.isOfType

class EventForwarder : Analytics {

    // 0 forwards to Firebase, 1 forwards to Mixpanel.
    val kind: Int

    /**
     * A ValueHolder for Mixpanel or a ListFactory for Firebase; onEvent casts it according to
     * kind, so it must match the constructor that set kind.
     */
    val client: Any

    /**
     * Last value sent per SongScreens key, kept for the life of this instance and never cleared; a
     * key is sent only when its new value differs by equals from the stored one.
     */
    val lastValues = LinkedHashMap<String, Any?>()

    constructor(mixpanel: ValueHolder) : super() {
        kind = 1
        client = mixpanel
    }

    constructor(firebase: ListFactory) : super() {
        kind = 0
        client = firebase
        // Runs on Dispatchers.Default in a new scope, so the constructor returns without waiting;
        // the SupervisorJob keeps a failure here from reaching any other job.
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            startForwarding(this@EventForwarder)
        }
    }

    override fun onEvent(e: AnalyticsEvent) {
        when (kind) {
            0 -> {
                if (LoggerType.FIREBASE in e.targets) {
                    val isScreenView = isOfType(e, ScreenViewEvent::class)
                    val firebase = client as ListFactory
                    if (isScreenView) {
                        // Firebase logs screen views as events, while the Mixpanel branch drops
                        // them.
                        firebase.logEvent(e)
                    } else if (isOfType(e, SongScreens::class)) {
                        for ((k, v) in e.parameters) {
                            if (lastValues[k] != v) {
                                lastValues[k] = v
                                val stringValue = v.toString()
                                // FirebaseAnalytics is reached through the ListFactory's delegate,
                                // and the value is sent as its toString form because
                                // setUserProperty takes a String.
                                val clientFactory = firebase.delegate as ClientFactory
                                (clientFactory.analytics as FirebaseAnalytics).setUserProperty(k, stringValue)
                            }
                        }
                    } else if (!isOfType(e, SuperPropertiesEvent::class)) {
                        // Super-property events have no Firebase counterpart here and are skipped;
                        // all remaining event types are logged.
                        firebase.logEvent(e)
                    }
                }
            }
            else -> {
                if (LoggerType.MIXPANEL in e.targets) {
                    val isScreenView = isOfType(e, ScreenViewEvent::class)
                    val mixpanel = client as ValueHolder
                    if (!isScreenView) {
                        val isUserProperties = isOfType(e, SongScreens::class)
                        val c = mixpanel.value as MixpanelClient
                        if (isUserProperties) {
                            for ((k, v) in e.parameters) {
                                if (lastValues[k] != v) {
                                    lastValues[k] = v
                                    val people = c.people
                                    // lastValues was already updated above, so a value skipped
                                    // while opted out is not sent later unless it changes again.
                                    if ((people.client as MixpanelClient).hasOptedOut()) continue
                                    try {
                                        // A JSONException from put is logged and the loop goes on
                                        // to the next key.
                                        people.set(JSONObject().put(k, v))
                                    } catch (error: JSONException) {
                                        LogUtil.logException("MixpanelAPI.API", "set", error)
                                    }
                                }
                            }
                        } else if (isOfType(e, SuperPropertiesEvent::class)) {
                            // Parameters are registered as given, with no lastValues check and no
                            // opt-out check.
                            c.registerSuperProperties(e.parameters)
                        } else {
                            val name = e.name
                            val parameters: Map<String, Any?>? = e.parameters
                            if (!c.hasOptedOut()) {
                                // Events without parameters are tracked with null properties.
                                if (parameters == null) {
                                    c.track(name, null)
                                } else {
                                    try {
                                        // JSONObject(Map) throws NullPointerException when the map
                                        // has a null key; the event is then dropped and only a
                                        // message is logged.
                                        c.track(name, JSONObject(parameters))
                                    } catch (error: NullPointerException) {
                                        LogUtil.logMessage(
                                            "MixpanelAPI.API",
                                            "Can't have null keys in the properties of trackMap!"
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
