/*
 * Picks the HTTP client engine factory once, when the companion object initializes. A fixed list
 * holds the Android container before the CIO container, and the first entry's factory becomes
 * engine, so the Android engine wins whenever the list builds. Construction errors are rethrown as
 * ServiceConfigurationError, and a missing container or null factory raises IllegalStateException.
 */
package app.http

import io.ktor.client.HttpClientEngineContainer
import io.ktor.client.engine.HttpClientEngineFactory
import engine.invoke
import io.ktor.client.engine.android.AndroidEngineContainer
import io.ktor.client.engine.cio.CIOEngineContainer
import java.util.Arrays
import java.util.ServiceConfigurationError
import sequences.Sequences

abstract class HttpEngineLoader {
    companion object {
        // Factory of the first available engine container.
        @JvmField
        val engine: HttpClientEngineFactory<*>

        init {
            val iterator: Iterator<HttpClientEngineContainer> = try {
                Arrays.asList<HttpClientEngineContainer>(AndroidEngineContainer(), CIOEngineContainer()).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
            val candidates = Sequences.asSequence(iterator).iterator()
            val container = (if (!candidates.hasNext()) null else candidates.next()) as HttpClientEngineContainer?
            engine = container?.factory()
                ?: throw IllegalStateException("Failed to find HTTP client engine implementation: consider adding client engine dependency. See https://ktor.io/docs/http-client-engines.html")
        }
    }
}
