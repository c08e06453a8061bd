/*
 * Checks a job by removing its audio entry and, when that reports Status.Success, loading the
 * audio for the same id. Each result is passed through a ResultCell created in the coroutine
 * scope. A CellException from anywhere in that scope is answered with the value read back from the
 * cell.
 */
package app.ads

import app.audio4.AudioRepository
import cache.CacheStore
import cell.CellException
import cell.ResultCell
import entities.Status
import kotlinx.coroutines.coroutineScope
import outcome.Failure
import outcome.Outcome
import outcome.Success

class JobSubmitter(private val repository: CacheStore) : Submitter {
    override suspend fun submit(jobId: String): Outcome<*, *> {
        // Set inside the scope so the catch block can reach the cell that raised the exception.
        lateinit var receiver: ResultCell
        return try {
            coroutineScope {
                val deferred = ResultCell(coroutineContext)
                receiver = deferred
                val status = when (val removed = (repository as AudioRepository).removeAudio(jobId)) {
                    is Success -> {
                        var value = removed.value as Status
                        // Only a Success removal status triggers the load, and the value returned
                        // by the cell replaces the status; any other status is wrapped as it
                        // stands.
                        if (value == Status.Success) value = deferred.set((repository as AudioRepository).loadAudio(jobId)) as Status
                        Success(value)
                    }
                    is Failure -> removed
                }
                // A Failure from removal skips the load and is stored in the cell unchanged.
                Success(deferred.set(status))
            }
        } catch (e: CellException) {
            // A failure raised through the cell is read back from it
            receiver.get()
        }
    }
}
