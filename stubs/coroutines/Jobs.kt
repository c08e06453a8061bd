// kotlinx.coroutines' Job as the request-builder copy makes it.
package coroutines

/** A request's own execution job, as Ktor's request builder makes it. */
fun newJob(): kotlinx.coroutines.Job = kotlinx.coroutines.SupervisorJob()
