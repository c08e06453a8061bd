/*
 * Collects owner's eventFlow, passing each SnackbarMessage's text to source through a kind 0
 * SwitchCollector.
 */
package app.audio

import O2.c2

class FlowCollectLambda(val owner: AudioPlayerViewModel, val source: c2) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val flow = owner.eventFlow
        val collector = SwitchCollector(source, kind = 0)
        flow.collect(collector)
    }
}
