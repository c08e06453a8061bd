// Stand-in for Ktor's Android engine container (the engine is an AAR that Maven can't put on the
// class path): it hands requests on to Ktor's CIO engine.
package io.ktor.client.engine.android

import io.ktor.client.HttpClientEngineContainer
import io.ktor.client.engine.cio.CIO

class AndroidEngineContainer : HttpClientEngineContainer {
    override val factory = CIO
}
