// Stand-in for the Mixpanel API: records tracked events, super properties and people properties, no network.
package mixpanel

import org.json.JSONObject

class MixpanelClient(private val optedOut: Boolean = false) {
    val people = People(this)
    val tracked = mutableListOf<Pair<String, JSONObject?>>()
    val superProperties = mutableMapOf<String, Any?>()

    fun hasOptedOut(): Boolean = optedOut

    fun track(name: String, properties: JSONObject?) {
        tracked += name to properties
    }

    fun registerSuperProperties(properties: Map<String, Any?>) {
        superProperties.putAll(properties)
    }

    class People(val client: Any) {
        val properties = JSONObject()

        fun set(values: JSONObject) {
            for (key in values.keys()) properties.put(key, values.get(key))
        }
    }
}
