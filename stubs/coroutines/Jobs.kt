// kotlinx.coroutines' Job under the names the request-builder copy gives it.
package coroutines

typealias Job = kotlinx.coroutines.Job

/** A request's own execution job, as Ktor's request builder makes it. */
fun newJob(): Job = kotlinx.coroutines.SupervisorJob()
