/*
 * Resets the generation counter by writing 0 under "generation_count" through an Int-typed
 * preference wrapper over the client's settings; invoke simply delegates to the reset.
 */
package app.content

import app.codecs.IntDecoder
import app.codecs.IntEncoder
import app.preferenceio.put
import app.preferences.TypedPreference
import app.token.ApiClient

class GenerationCountReset(
    val settings: ApiClient
) : GenerationCountResetter, EventBus {
    override suspend fun invoke() = resetGenerationCount()

    override suspend fun resetGenerationCount() {
        val sharedSettings = TypedPreference(settings, IntEncoder, IntDecoder)
        sharedSettings.put("generation_count", 0)
    }
}
