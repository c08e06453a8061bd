/*
 * Repeatedly polls the tracked jobs and, for each Pending or Processing job, submits its id and
 * reacts to the returned status. A Success status calls pollAction. A Failed status, or a Failure
 * holding a TerminalError, marks the job Failed through the writer and calls pollCallback with the
 * job id and a message. Every Failure is logged. Each pass ends with a 30-second wait.
 */
package app.ads

import entities.Status
import errors.TerminalError
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import logging.AppLog
import outcome.Failure
import outcome.Success
import kotlin.time.Duration.Companion.seconds

internal class PollingRunner(
    private val repository: Submitter,
    private val scheduler: ProgressTracker,
    private val timer: AudioWriter
) : JobPoller {
    override suspend fun run(
        pollAction : suspend (String) -> Unit,
        pollCallback: suspend (String, String) -> Unit
    ) {
        coroutineScope {
            // The loop is bounded only by Int.MAX_VALUE passes, so in practice it stops only when
            // the surrounding scope is cancelled or a callback throws.
            repeat(Int.MAX_VALUE) {
                val pendingJobs = (scheduler as JobProgressTracker).invoke()
                // An empty list becomes null, which skips the pass; jobs in any other status are
                // ignored.
                pendingJobs.ifEmpty { null }?.forEach { entity ->
                    if (entity.status == Status.Processing || entity.status == Status.Pending) {
                        val result = (repository as JobSubmitter).submit(entity.id)
                        if (result is Success) {
                            when (result.value as Status) {
                                Status.Success -> {
                                    pollAction.invoke(entity.id)
                                    // This pause runs after each successful job, so three
                                    // successes in one pass add 15 seconds before the 30-second
                                    // wait.
                                    delay(5.seconds)
                                }
                                Status.Failed -> {
                                    (timer as DefaultAudioWriter).writeAudio(entity, Status.Failed)
                                    pollCallback.invoke(entity.id, "Failed due to server return -1 code.")
                                }
                                else -> {}
                            }
                        } else if (result is Failure){
                            // A non-terminal failure does not change the job, so it stays Pending
                            // or Processing and is submitted again on the next pass.
                            if (result.value is TerminalError) {
                                (timer as DefaultAudioWriter).writeAudio(entity, Status.Failed)
                                pollCallback.invoke(entity.id, result.value.toString())
                            }
                            AppLog.log(6, "Status API: " + result.value, null)
                        }
                    }
                }
                delay(30.seconds)
            }
        }
    }
}
