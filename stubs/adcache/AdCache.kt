// Stand-in for an ad SDK's cache of loaded ads (renamed), by placement id.
package adcache

import java.util.concurrent.ConcurrentHashMap

class AdCache {
    @JvmField
    val entries = ConcurrentHashMap<Any, Any>()
}
