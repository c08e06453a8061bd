// Ktor's engine factory, container and capabilities key (io.ktor.client) under the names the app's
// engine loader and request copies give them.
package engine

import io.ktor.client.engine.HttpClientEngineCapability
import io.ktor.util.AttributeKey

typealias EngineFactory = io.ktor.client.engine.HttpClientEngineFactory<*>

typealias EngineContainer = io.ktor.client.HttpClientEngineContainer

/** The container's factory, read as a call. */
operator fun EngineFactory.invoke(): EngineFactory = this

object PathKeys {
    /** The engine-capabilities key of a request's attributes (Ktor keeps its own internal). */
    val key = AttributeKey<Map<HttpClientEngineCapability<*>, Any>>("EngineCapabilities")
}
