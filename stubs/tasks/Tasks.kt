// Stand-in for OkHttp's task runner names (okhttp3.internal.concurrent): Task and TaskRunner (with its
// logger) from the real jar; its TaskQueue, whose name is internal there, as a lane with a label.
package tasks

typealias ScheduledTask = okhttp3.internal.concurrent.Task

typealias TaskScheduler = okhttp3.internal.concurrent.TaskRunner

class TaskLane(val label: String)
