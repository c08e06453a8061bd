// Stand-in for Firebase Crashlytics' controller (renamed): its report sender and worker executor.
package crashreport

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Executor

class CrashController(@JvmField val reporter: Reporter, @JvmField val worker: Worker) {
    fun interface Reporter {
        fun submit(executor: Executor, arg: Any?): Task<*>
    }

    class Worker(@JvmField val executor: Executor)

    companion object {
        /** A task that completes once the work queued on the worker before it has run. */
        @JvmStatic
        fun prepareReportTask(controller: CrashController): Task<*> {
            val source = TaskCompletionSource<Void?>()
            controller.worker.executor.execute { source.setResult(null) }
            return source.task
        }
    }
}
