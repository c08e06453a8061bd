package app.ads

import outcome.Outcome

/** Checks one generation job and fetches its song once it is done; gives the job's Status. */
interface Submitter {
    suspend fun submit(jobId: String): Outcome<*, *>
}

/** Polls the open generation jobs: [pollAction] gets each finished one, [pollCallback] each failed one. */
interface JobPoller {
    suspend fun run(pollAction: suspend (String) -> Unit, pollCallback: suspend (String, String) -> Unit)
}
