// Ktor's engine factory read as a call, and the capabilities key (io.ktor.client) under the name the
// request copies give it.
package engine

import io.ktor.client.engine.HttpClientEngineCapability
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.util.AttributeKey

/** The container's factory, read as a call. */
operator fun HttpClientEngineFactory<*>.invoke(): HttpClientEngineFactory<*> = this

object PathKeys {
    /** The engine-capabilities key of a request's attributes (Ktor keeps its own internal). */
    val key = AttributeKey<Map<HttpClientEngineCapability<*>, Any>>("EngineCapabilities")
}
